/*
 * Shows a paged list of new stock issues. The list view doubles as a pull-to-refresh control that
 * drives paging. initData loads page 1 and registers this activity as the refresh listener.
 * onRefresh asks for the next page only while the adapter reports more pages. onNewStockIssues
 * clears the loading indicator and hands the JSON to the adapter, which tracks the current page
 * and the total.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.NewStockIpoAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.ReasonCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundTrendPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class FinacalNewStockIPOActivity extends BaseActivity implements ReasonCallback, PullToRefreshView.OnRefreshListener {
    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    /**
     * It keeps the paging state that onRefresh reads through getCurrPage and getTotal.
     */
    NewStockIpoAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_stock_ipo_layout;
    }

    protected FundTrendPresenter initExtra() {
        return new FundTrendPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_finacial_new_stock_ipo);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (null == adapter) {
            adapter = new NewStockIpoAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        ((FundTrendPresenter) presenter).loadNewStockIssues(1);
        mRecyclerView.setRefreshListener(this);
        // Loading is shown after the request is sent and cleared in onNewStockIssues.
        mRecyclerView.setLoading(true);
    }

    /**
     * Called with the raw JSON for whichever page was last requested.
     */
    @Override
    public void onNewStockIssues(String json) {
        mRecyclerView.setLoading(false);
        adapter.loadData(json);
    }

    /**
     * It reads both page counts from the adapter. With currPage 2 of total 5 it requests page 3.
     * At 5 of 5 it sends nothing and leaves the loading flag off.
     */
    @Override
    public void onRefresh() {
        if (null != adapter && adapter.getCurrPage() < adapter.getTotal()) {
            ((FundTrendPresenter) presenter).loadNewStockIssues(adapter.getCurrPage() + 1);
            mRecyclerView.setLoading(true);
        }
    }

}
