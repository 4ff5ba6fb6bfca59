/*
 * Pages through the poems of one category in a pull-to-refresh list. setCategoryId should run
 * before initView, which sends the request for page 1 with categoryId. Each onStudyData response
 * stops the loading indicator, advances page and passes the JSON to the adapter. onRefresh
 * requests the next page with the same category, and onDone only stops the indicator.
 */
package com.alneto.search.fragment.toolboxstudy;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.toolbox.adapter.AncientPoetrySiCiAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.view.PullToRefreshView;

/**
 * @Filename : AncientPoetryTabSiCiFragment
 */
public class AncientPoetryTabSiCiFragment extends BaseFragment implements UserCallback, PullToRefreshView.OnRefreshListener {

    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    AncientPoetrySiCiAdapter adapter;
    /**
     * Next page to request, starting at 1. It rises by one on every onStudyData response.
     */
    int page = 1;

    /**
     * Category sent with every page request; 0 until setCategoryId is called.
     */
    int categoryId;

    @Override
    protected Presenter createPresenter() {
        return createContentPresenter();
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if(adapter == null) {
            adapter = new AncientPoetrySiCiAdapter(getActivity());
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);

        ((ContentPresenter)presenter).loadPoemsByType(page, categoryId);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ancient_poetry_tab_poetry_layout;
    }

    protected ContentPresenter createContentPresenter() {
        return new ContentPresenter(this);
    }

    @Override
    public void onStudyData(String json) {
        mRecyclerView.setLoading(false);
        // page is bumped on every response, so it names the page the next refresh will ask for.
        page++;
        adapter.loadItems(json);
    }

    @Override
    public void onDone() {
        mRecyclerView.setLoading(false);
    }

    @Override
    public void onRefresh() {
        // Load the next page only while the adapter reports more pages
        if(page <= adapter.getTotal()) {
            ((ContentPresenter)presenter).loadPoemsByType(page, categoryId);
            mRecyclerView.setLoading(true);
        }
    }
}
