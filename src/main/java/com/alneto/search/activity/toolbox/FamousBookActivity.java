/*
 * Lists classic novels in a pull-to-refresh list. initData sets up the list and adapter and asks
 * ContentPresenter for data, and the UserCallback methods pass each reply to the adapter.
 * pageIndex counts replies, and onRefresh asks for more only while it does not exceed the
 * adapter's total.
 */
package com.alneto.search.activity.toolbox;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.toolbox.adapter.FamousBookAdapter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class FamousBookActivity extends BaseActivity implements UserCallback, PullToRefreshView.OnRefreshListener {


    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    FamousBookAdapter adapter;
    /**
     * Starts at 1 and rises by one for each onStudyData; onDone leaves it unchanged.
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
        return R.layout.activity_famous_book_layout;
    }

    protected ContentPresenter initExtra() {
        return new ContentPresenter(this);
    }

    @Override
    protected void initData() {
        //设置标题
        mTitleView.setTitle(R.string.toolbox_famous_book_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An existing adapter is kept, so a repeated initData keeps the items already loaded.
        if (adapter == null) {
            adapter = new FamousBookAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        ((ContentPresenter) presenter).loadClassicNovels();
    }

    @Override
    public void onStudyData(String json) {
        mRecyclerView.setLoading(false);
        pageIndex++;
        adapter.loadItems(json);
    }

    @Override
    public void onDone() {
        mRecyclerView.setLoading(false);
    }

    @Override
    public void onRefresh() {
        // With a total of 3, pulls load more while pageIndex is 2 or 3. After three replies, the
        // first load included, it is 4 and further pulls do nothing.
        if (pageIndex<=adapter.getTotal()){
            ((ContentPresenter) presenter).loadClassicNovels();
            mRecyclerView.setLoading(true);
        }

    }


}
