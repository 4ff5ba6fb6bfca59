/*
 * Shows a paged list of fund holdings for the code passed in the launching intent. initView sets
 * up the list and reads that code, and initData asks the presenter for the current page. Each
 * onRefresh call from the list asks for the current page again. The presenter reports back through
 * onLoadSuccess, which hands the result to the adapter, ends the loading state and moves on to the
 * next page.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.FundStoreHouseAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.mvp.presenter.finacial.FundStoreHouseDetailPresenter;
import com.alneto.search.mvp.view.finacial.FundStoreHouseView;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class FundStoreHouseDetailActivity extends BaseActivity implements View.OnClickListener, FundStoreHouseView, PullToRefreshView.OnRefreshListener {

    /**
     * Next page to request. It starts at 1 and changes only in onLoadSuccess, so a load that never
     * succeeds is asked for again on the next refresh.
     */
    int page = 1;
    FundStoreHouseAdapter adapter;
    String code;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;

    @Override
    protected BasePresenter createPresenter() {
        return createDetailPresenter();
    }

    @Override
    protected void initData() {
        ((FundStoreHouseDetailPresenter) presenter).loadData(page,code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_store_house_detail_layout;
    }

    /**
     * Kept separate so a subclass can supply its own presenter. Its return type guarantees that
     * the casts in initData and onRefresh hold.
     */
    protected FundStoreHouseDetailPresenter createDetailPresenter() {
        return new FundStoreHouseDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle(R.string.text_fund_store_house_detail_title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created only once, so a second initView keeps the adapter and the funds it already
        // holds.
        if(adapter==null){
            adapter= new FundStoreHouseAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        // Null when the intent has no "code" extra. The value goes unchanged to the presenter with
        // each page request.
        code = getIntent().getStringExtra("code");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadSuccess(String result) {
        adapter.loadFunds(result);
        mRecyclerView.setLoading(false);
        // Advancing after the data is added means the next onRefresh asks for the following page,
        // e.g. page 1 loaded, then 2 is requested.
        page++;
    }

    @Override
    public void onRefresh() {
        ((FundStoreHouseDetailPresenter) presenter).loadData(page,code);
        // Marks the list as loading until onLoadSuccess clears it.
        mRecyclerView.setLoading(true);
    }
}
