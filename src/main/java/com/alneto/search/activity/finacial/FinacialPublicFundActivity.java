/*
 * Shows public fund performance in tabs, with sortable month, quarter and year profit headers,
 * paging and search. PublicFundPresenter loads a page for a tab with an optional sort field and
 * order, and onPublicFunds passes each JSON response to handleFundData. That method keeps a
 * per-tab fund list and the last page received for each tab, and it refreshes the adapter only for
 * the tab on screen. Switching tabs shows the cached list or loads page 1; header clicks reload
 * page 1 with a new order; pull-to-refresh fetches the next page with the tab's stored order.
 */
package com.alneto.search.activity.finacial;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter2.PublicFundAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.finacial.PublicFundBean;
import com.alneto.search.callback.data.ByteProgressCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.PublicFundPresenter;
import com.alneto.search.view.HorizontalScrollBarTitle;
import com.alneto.search.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 公募基金业绩模块
 */

public class FinacialPublicFundActivity extends BaseActivity
    implements View.OnClickListener, ByteProgressCallback, HorizontalScrollBarTitle.OnScrollTitleListener,
    PullToRefreshView.OnRefreshListener {
  @BindView(R.id.back)
  ImageView mBack;
  @BindView(R.id.search)
  ImageView mSearch;
  @BindView(R.id.title_fund_month_profit)
  TextView mMonthProfit;
  @BindView(R.id.title_fund_quarter_profit)
  TextView mQuarterProfit;
  @BindView(R.id.title_fund_year_profit)
  TextView mYearProfit;
  @BindView(R.id.recycler)
  PullToRefreshView mRecyclerView;

  PublicFundAdapter adapter;
  HorizontalScrollBarTitle scrollBar;
  /**
   * Index of the selected tab. It starts at 0, which matches the type requested by the first load
   * in initData.
   */
  int currentTab;
  // 1/2: month profit desc/asc, 3/4: quarter profit desc/asc, 5/6: year profit desc/asc
  int sortState;
  int sortStep;

  /**
   * Fund lists per tab, keyed by the curr_type string from the response and looked up by the tab
   * index turned into a string.
   */
  HashMap<String, List<PublicFundBean>> fundsByType;
  /**
   * Last page received per tab, keyed by the type passed to onPublicFunds; having an entry for a
   * tab is what marks that tab as already loaded.
   */
  HashMap<Integer, Integer> pageByTab;

  /**
   * Sort last chosen per tab, reused by onRefresh so the next page comes in the same order.
   */
  HashMap<Integer, SortOrder> sortByTab;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_finacial_public_fund_layout;
  }

  protected BasePresenter initExtra() {
    return createPresenter();
  }

  protected PublicFundPresenter createPresenter() {
    return new PublicFundPresenter(this);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    // scrollBar has no @BindView field, so it is looked up directly.
    scrollBar = findViewById(R.id.scroll_bar_title_view);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    if (adapter == null) {
      adapter = new PublicFundAdapter(this);
    }
    mRecyclerView.setAdapter(adapter);
    // The first request is page 1 of tab 0 with an empty sort field and order.
    mRecyclerView.setRefreshListener(this);
    ((PublicFundPresenter) presenter).loadPublicFunds(1, 0, "", "");
    scrollBar.setOnScrollTitleListener(this);
    mBack.setOnClickListener(this);
    mSearch.setOnClickListener(this);
    mMonthProfit.setOnClickListener(this);
    mQuarterProfit.setOnClickListener(this);
    mYearProfit.setOnClickListener(this);
  }

  @Override
  public void onPublicFunds(String json, int type) {
    // Data is stored first and the loading indicator ends afterwards; an empty response still ends
    // loading.
    handleFundData(json, type);
    mRecyclerView.setLoading(false);
  }

  @Override
  public void onScrollTitleSelected(View view, int position) {
    currentTab = position;
    // A tab with no stored page gets a fresh unsorted page 1; otherwise its cached list is shown
    // and no request is sent.
    if (pageByTab == null || pageByTab.get(currentTab) == null) {//还没有存储过数据
      ((PublicFundPresenter) presenter).loadPublicFunds(1, currentTab, "", "");
    } else {
      adapter.setData(fundsByType.get("" + currentTab));
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.search:
        startActivity(new Intent(this, PublicFundsSearchActivity.class));
        break;
      // Toggles between month descending and ascending: only state 1 (month desc) moves to asc
      // (state 2). Any other state, including a sort on another column, starts with desc. Example:
      // three clicks give states 1, 2, 1. Each click records the order for the current tab and
      // reloads page 1, which replaces that tab's list.
      case R.id.title_fund_month_profit:
        switch (sortState) {
          default:
            sortStep = 1;
            sortState = 1;
            if (sortByTab == null) {
              sortByTab = new HashMap<>();
            }
            sortByTab.put(currentTab, new SortOrder("f_month_profit", "desc"));
            ((PublicFundPresenter) presenter)
                .loadPublicFunds(1, currentTab, "f_month_profit", "desc");
            break;
          case 1:
            sortStep = 1;
            sortState = 2;
            if (sortByTab == null) {
              sortByTab = new HashMap<>();
            }
            sortByTab.put(currentTab, new SortOrder("f_month_profit", "asc"));
            ((PublicFundPresenter) presenter).loadPublicFunds(1, currentTab, "f_month_profit", "asc");
            break;
        }
        break;
      // Same toggle for quarter profit: state 3 moves to ascending (state 4), and every other
      // state moves to descending (state 3).
      case R.id.title_fund_quarter_profit:
        switch (sortState) {
          default:
            sortStep = 1;
            sortState = 3;
            if (sortByTab == null) {
              sortByTab = new HashMap<>();
            }
            sortByTab.put(currentTab, new SortOrder("f_quarter_profit", "desc"));
            ((PublicFundPresenter) presenter)
                .loadPublicFunds(1, currentTab, "f_quarter_profit", "desc");
            break;
          case 3:
            sortStep = 1;
            sortState = 4;
            if (sortByTab == null) {
              sortByTab = new HashMap<>();
            }
            sortByTab.put(currentTab, new SortOrder("f_quarter_profit", "asc"));
            ((PublicFundPresenter) presenter)
                .loadPublicFunds(1, currentTab, "f_quarter_profit", "asc");
            break;
        }
        break;
      // Same toggle for year profit: state 5 moves to ascending (state 6), and every other state
      // moves to descending (state 5).
      case R.id.title_fund_year_profit:
        switch (sortState) {
          default:
            sortStep = 1;
            sortState = 5;
            if (sortByTab == null) {
              sortByTab = new HashMap<>();
            }
            sortByTab.put(currentTab, new SortOrder("f_year_profit", "desc"));
            ((PublicFundPresenter) presenter)
                .loadPublicFunds(1, currentTab, "f_year_profit", "desc");
            break;
          case 5:
            sortStep = 1;
            sortState = 6;
            if (sortByTab == null) {
              sortByTab = new HashMap<>();
            }
            sortByTab.put(currentTab, new SortOrder("f_year_profit", "asc"));
            ((PublicFundPresenter) presenter)
                .loadPublicFunds(1, currentTab, "f_year_profit", "asc");
            break;
        }
        break;
    }
  }

  /**
   * An unloaded tab gets unsorted page 1. Otherwise the next page is requested with the tab's
   * stored sort, or with empty strings if it has none. Example: tab 2 last received page 3 with
   * month ascending, so the request is page 4, type 2, "f_month_profit", "asc".
   */
  @Override
  public void onRefresh() {
    if (pageByTab == null || pageByTab.get(currentTab) == null) {
      ((PublicFundPresenter) presenter).loadPublicFunds(1, currentTab, "", "");
    } else {
      SortOrder sort = null;
      if (sortByTab != null)
        sort = sortByTab.get(currentTab);
      if (sortByTab == null || sort == null)
        sort = new SortOrder("", "");
      ((PublicFundPresenter) presenter)
          .loadPublicFunds(pageByTab.get(currentTab) + 1, currentTab, sort.field, sort.order);
    }
    mRecyclerView.setLoading(true);
  }

  private void handleFundData(String json, int type) {
    // A null or empty response leaves every map and the adapter unchanged.
    if (!TextUtils.isEmpty(json)) {
      if (fundsByType == null) {
        fundsByType = new HashMap<>();
      }
      if (pageByTab == null) {
        pageByTab = new HashMap<>();
      }
      CommonJsonItemBeanList bean = JSON.parseObject(json, CommonJsonItemBeanList.class);
      Log.e("ZH", "total=" + bean.getTotal() + "-->count=" + bean.getCount());

      // Reuses the stored list for this type so later pages are appended to it.
      List<PublicFundBean> funds = fundsByType.get(bean.getCurr_type());
      if (funds == null) {
        funds = new ArrayList<>();
      }
      // Page 1 clears the list, so a first load or a new sort replaces the rows instead of adding
      // to them.
      if (bean.getCurr_page() == 1) {
        funds.clear();
      }
      funds.addAll(JSON.parseArray(bean.getlistData(), PublicFundBean.class));
      // A response for a tab the user has left is stored but not shown; onScrollTitleSelected
      // shows it from the cache later.
      if (currentTab == type) {
        adapter.setData(funds);
      }
      fundsByType.put(bean.getCurr_type(), funds);
      // Records the page against the requested type; onRefresh adds 1 to this value.
      pageByTab.put(type, bean.getCurr_page());
    }
  }

  /**
   * Holds the field and order strings passed unchanged to loadPublicFunds; unsorted requests send
   * empty strings for both.
   */
  public class SortOrder {
    public SortOrder(String field, String order) {
      this.field = field;
      this.order = order;
    }

    String field;
    String order;
  }
}
