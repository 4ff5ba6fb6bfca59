/*
 * Displays a paged list of fund heavy-holding data obtained from FundInfoPresenter. initData sets
 * up the list and requests page 1. Each result goes through onFundHeavyHolds to the adapter, and
 * each pull-to-refresh requests the next page. Loading is switched on by the refresh and off by
 * the result.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.FundStoreHouseAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.DateCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundInfoPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class FundStoreHouseActivity extends BaseActivity implements DateCallback,PullToRefreshView.OnRefreshListener{
    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    FundStoreHouseAdapter adapter;
    /**
     * Example: after two delivered results this is 3, so the next refresh requests page 3.
     */
    int page = 1;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to initExtra so a subclass can supply the presenter. The calls below cast it
        // to FundInfoPresenter, so the override must return that type.
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_store_house_layout;
    }
    protected FundInfoPresenter initExtra(){
        return new FundInfoPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_fund_store_house_title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if(adapter == null){
            // Created only if absent, so an existing adapter is reused.
            adapter = new FundStoreHouseAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        // The initial request uses page 1. page advances only when onFundHeavyHolds delivers a
        // result.
        mRecyclerView.setRefreshListener(this);
        ((FundInfoPresenter) presenter).loadFundHeavyHolds(page);
    }


    @Override
    public void onFundHeavyHolds(String json) {
        adapter.loadFunds(json);
        mRecyclerView.setLoading(false);
        page ++;
    }

    /**
     * Asks for the page after the last delivered one. Loading stays on until onFundHeavyHolds turns
     * it off.
     */
    @Override
    public void onRefresh() {
        ((FundInfoPresenter) presenter).loadFundHeavyHolds(page);
        mRecyclerView.setLoading(true);
    }
}
