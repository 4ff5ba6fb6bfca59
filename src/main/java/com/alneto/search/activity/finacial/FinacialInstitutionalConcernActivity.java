/*
 * Shows a paged list of institutional fund concerns, with a search icon that opens
 * InstitutionalSearchActivity. initData sets up the list and asks FundSearchByPresenter for page
 * 1. The presenter is built with this activity as its StatusCallback, and onInstitutionalConcerns
 * passes the JSON to the adapter, ends loading and advances pageIndex. Pull-to-refresh asks for
 * the page after the last one received.
 */
package com.alneto.search.activity.finacial;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.InstitutionalConcernAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.StatusCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundSearchByPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

/**
 * 基金机构关注模块
 */

public class FinacialInstitutionalConcernActivity extends BaseActivity
    implements View.OnClickListener, StatusCallback, PullToRefreshView.OnRefreshListener {
  @BindView(R.id.tool_bar_layout)
  TopBigTitleView mTitleView;
  @BindView(R.id.recycler)
  PullToRefreshView mRecyclerView;
  @BindView(R.id.search_icon)
  ImageView mSearchView;

  /**
   * Created only when null, so a repeated initData reuses the existing adapter and its data.
   */
  InstitutionalConcernAdapter adapter;
  /**
   * Next page to request. It starts at 1 and goes up by one in onInstitutionalConcerns, so after
   * the first response a pull-to-refresh asks for page 2.
   */
  int pageIndex = 1;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_finacial_institutional_concern_layout;
  }

  /**
   * Supplies the presenter to BaseActivity; the FundSearchByPresenter casts below depend on the
   * inherited presenter being this object.
   */
  protected BasePresenter initExtra() {
    return createPresenter();
  }

  protected FundSearchByPresenter createPresenter() {
    return new FundSearchByPresenter(this);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    mTitleView.setTitle(R.string.text_finacial_institutional_concern);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    if (adapter == null) {
      adapter = new InstitutionalConcernAdapter(this);
    }
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.setRefreshListener(this);
    // The first request follows; it passes pageIndex 1 and an empty string as the second argument.
    mSearchView.setOnClickListener(this);
    ((FundSearchByPresenter) presenter).loadInstitutionalConcerns(pageIndex,"");
  }

  /**
   * Here the loading indicator is switched on before the request is sent.
   */
  @Override
  public void onRefresh() {
    mRecyclerView.setLoading(true);
    ((FundSearchByPresenter) presenter).loadInstitutionalConcerns(pageIndex,"");
  }

  @Override
  public void onInstitutionalConcerns(String json) {
    // Passes false as the second argument to the adapter's loadData; what the flag controls is
    // decided by InstitutionalConcernAdapter.
    adapter.loadData(json,false);
    mRecyclerView.setLoading(false);
    // pageIndex goes up only on a response, so repeated refreshes with no reply keep requesting
    // the same page.
    pageIndex++;
  }

  @Override
  public void onClick(View v) {
    // Only the search icon starts another screen; other views are ignored.
    switch (v.getId()) {
      case R.id.search_icon:
        startActivity(new Intent(this, InstitutionalSearchActivity.class));
        break;
    }
  }
}
