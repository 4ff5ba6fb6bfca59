/*
 * Shows a paged list of stocks heavily held by QFII funds. initData sets up the list and asks
 * FundDetailPresenter for the first page. The presenter is built with this activity as its
 * ContentCallback, and onQfiiHeavyHolds hands the JSON to the adapter, stops loading and advances
 * pageIndex. Each pull-to-refresh asks for the next page.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.QfiiHeavyHoldAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.ContentCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundDetailPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

/**
 * 基金qfii重仓股模块
 */

public class FinacialQFIIHeavyHolderActivity extends BaseActivity
    implements ContentCallback, PullToRefreshView.OnRefreshListener {
  @BindView(R.id.tool_bar_layout)
  TopBigTitleView mTitleView;
  @BindView(R.id.recycler)
  PullToRefreshView mRecyclerView;

  /**
   * Created only when null, so a repeated initData keeps the existing adapter and its rows.
   */
  QfiiHeavyHoldAdapter adapter;
  /**
   * Next page to request. It starts at 1 and goes up by one in onQfiiHeavyHolds, so after the first
   * response a pull-to-refresh asks for page 2.
   */
  int pageIndex = 1;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_qfii_heavy_holder_layout;
  }

  /**
   * Supplies the presenter to BaseActivity; the FundDetailPresenter casts in this class depend on
   * the inherited presenter being this object.
   */
  protected BasePresenter initExtra() {
    return createPresenter();
  }

  protected FundDetailPresenter createPresenter() {
    return new FundDetailPresenter(this);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    mTitleView.setTitle(R.string.text_finacial_qfii_heavy_holder);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    if (adapter == null) {
      adapter = new QfiiHeavyHoldAdapter(this);
    }
    mRecyclerView.setAdapter(adapter);
    // The first request follows, using pageIndex while it is still 1.
    mRecyclerView.setRefreshListener(this);
    ((FundDetailPresenter) presenter).loadQfiiHeavyHolds(pageIndex);
  }

  @Override
  public void onQfiiHeavyHolds(String json) {
    // The adapter gets the raw JSON and decides how the new rows join the existing ones.
    adapter.loadData(json);
    mRecyclerView.setLoading(false);
    // The counter goes up only on a response, so a refresh before any reply asks for the same page
    // again.
    pageIndex++;
  }

  /**
   * The request is sent first and then the loading indicator is shown; onQfiiHeavyHolds turns it
   * off.
   */
  @Override
  public void onRefresh() {
    ((FundDetailPresenter) presenter).loadQfiiHeavyHolds(pageIndex);
    mRecyclerView.setLoading(true);
  }
}
