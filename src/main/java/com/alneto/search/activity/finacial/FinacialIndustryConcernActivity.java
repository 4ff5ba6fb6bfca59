/*
 * Shows a paged list of industry concerns fed by a FundRatingPresenter. Each pull-to-refresh
 * appends the next page. pageIndex starts at 1 and advances only when a result arrives, so
 * initData and every refresh request the page after the last one received. onIndustryConcerns
 * feeds the adapter, clears loading and then advances the index.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.IndustryConcernAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.ValueCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundRatingPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class FinacialIndustryConcernActivity extends BaseActivity implements ValueCallback, PullToRefreshView.OnRefreshListener {

    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    IndustryConcernAdapter adapter;

    /**
     * It counts pages received plus one. After the first result it is 2, so the next refresh asks
     * for page 2. A refresh sent before a result arrives asks for the same page again.
     */
    int pageIndex = 1;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finacial_industry_concern_layout;
    }

    protected FundRatingPresenter initExtra() {
        return new FundRatingPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_finacial_industry_concern);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (null == adapter) {
            adapter = new IndustryConcernAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setRefreshListener(this);
        ((FundRatingPresenter) presenter).loadIndustryConcerns(pageIndex);
    }

    /**
     * Unlike the new-stock screen, this sends a request on every refresh with no upper page check.
     */
    @Override
    public void onRefresh() {
        ((FundRatingPresenter) presenter).loadIndustryConcerns(pageIndex);
        mRecyclerView.setLoading(true);
    }

    /**
     * It increments pageIndex only after the data is handed to the adapter, keeping the next
     * request one past this page.
     */
    @Override
    public void onIndustryConcerns(String json) {
        adapter.loadData(json);
        mRecyclerView.setLoading(false);
        pageIndex++;
    }
}
