/*
 * Lists block trades page by page through a FundListPresenter, whose answers arrive in
 * onBlockTrades as JSON for the adapter. initData requests page 1 with an empty search string.
 * Each pull-to-refresh requests the current pageNo and turns the loading indicator on. Each answer
 * turns the indicator off and moves pageNo on by one. The search icon opens
 * BlockTransactionSearchActivity.
 */
package com.alneto.search.activity.finacial;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.BlockTransactionAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.NameCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundListPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

/**
 * 大宗交易Activity
 */

public class BlockTransactionActivity extends BaseActivity implements View.OnClickListener,
        NameCallback, PullToRefreshView.OnRefreshListener {
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    @BindView(R.id.search_icon)
    ImageView mSearchView;

    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;

    /**
     * Created once in initData; the null check keeps an existing adapter if initData runs again.
     */
    BlockTransactionAdapter adapter;
    /**
     * The next page to request; it starts at 1 and advances only when a response arrives in
     * onBlockTrades.
     */
    int pageNo = 1;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_block_transaction_layout;
    }

    protected FundListPresenter initExtra() {
        return new FundListPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_block_transaction);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (null == adapter) {
            adapter = new BlockTransactionAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        ((FundListPresenter) presenter).loadBlockTrades(pageNo, "");

        mSearchView.setOnClickListener(this);
    }

    @Override
    public void onBlockTrades(String json) {
        adapter.loadData(json);
        mRecyclerView.setLoading(false);
        // Counting pages here ties pageNo to answers received: after the answer to page 1 arrives,
        // the next refresh asks for page 2.
        pageNo++;
    }

    @Override
    public void onRefresh() {
        ((FundListPresenter) presenter).loadBlockTrades(pageNo, "");
        // The indicator is turned on after the request is sent and turned off again in
        // onBlockTrades.
        mRecyclerView.setLoading(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_icon:
                startActivity(new Intent(this, BlockTransactionSearchActivity.class));
                break;
        }
    }
}
