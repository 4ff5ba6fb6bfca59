/*
 * Shows a paged list of stocks heavily held by social security funds. initData sets up the list
 * and asks FundHistoryPresenter for page 1. The presenter is built with this activity as its
 * TypeCallback, and onSocialSecurityHolds passes each JSON response to the adapter, ends loading
 * and advances pageIndex. Pull-to-refresh requests the page after the last one received.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.SocialHeavyHoldAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.TypeCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundHistoryPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

/**
 * 基金社保重仓股模块
 */

public class FinacialSocialHeavyHolderActivity extends BaseActivity
    implements TypeCallback, PullToRefreshView.OnRefreshListener {
  @BindView(R.id.tool_bar_layout)
  TopBigTitleView mTitleView;
  @BindView(R.id.recycler)
  PullToRefreshView mRecyclerView;

  /**
   * Created only when null, so running initData again reuses the same adapter and its data.
   */
  SocialHeavyHoldAdapter adapter;
  /**
   * Next page to request. It starts at 1 and goes up by one in onSocialSecurityHolds, so after the
   * first response a pull-to-refresh asks for page 2.
   */
  int pageIndex = 1;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_social_heavy_holder_layout;
  }

  /**
   * Supplies the presenter to BaseActivity; the FundHistoryPresenter casts below assume the
   * inherited presenter is this object.
   */
  protected BasePresenter initExtra() {
    return createPresenter();
  }

  protected FundHistoryPresenter createPresenter() {
    return new FundHistoryPresenter(this);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    mTitleView.setTitle(R.string.text_finacial_social_heavy_holder);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    if (adapter == null) {
      adapter = new SocialHeavyHoldAdapter(this);
    }
    mRecyclerView.setAdapter(adapter);
    // The first request follows, for page 1.
    mRecyclerView.setRefreshListener(this);
    ((FundHistoryPresenter) presenter).loadSocialSecurityHolds(pageIndex);
  }

  @Override
  public void onSocialSecurityHolds(String json) {
    // The adapter receives raw JSON, and it decides whether rows are appended or replaced.
    adapter.loadData(json);
    mRecyclerView.setLoading(false);
    // The counter advances only when a response arrives, so a refresh with no reply yet repeats
    // the previous page number.
    pageIndex++;
  }

  /**
   * The request is sent before the loading indicator is shown; onSocialSecurityHolds clears it.
   */
  @Override
  public void onRefresh() {
    ((FundHistoryPresenter) presenter).loadSocialSecurityHolds(pageIndex);
    mRecyclerView.setLoading(true);
  }
}
