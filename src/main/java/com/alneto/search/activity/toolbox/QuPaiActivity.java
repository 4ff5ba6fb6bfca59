/*
 * Lists classic books in a pull-to-refresh list. initData sets the title, layout manager,
 * FamousBookAdapter and refresh listener, then asks ContentPresenter for the first load. Each
 * result reaches onStudyData, which clears the loading flag, advances the page count and hands the
 * JSON to the adapter. onDone only clears the loading flag, and onRefresh starts another load
 * while the page count has not passed the adapter's total.
 */
package com.alneto.search.activity.toolbox;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.toolbox.adapter.FamousBookAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class QuPaiActivity extends BaseActivity implements UserCallback, PullToRefreshView.OnRefreshListener {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    FamousBookAdapter adapter;
    /**
     * Number of the next page; it starts at 1 and grows by one for each result that reaches
     * onStudyData.
     */
    int page = 1;


    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qu_pai_pai_layout;
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.toolbox_famous_book_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(QuPaiActivity.this));
        // Keeps an existing adapter, with its items, if initData runs again.
        if (adapter == null) {
            adapter = new FamousBookAdapter(QuPaiActivity.this);
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        ((ContentPresenter) presenter).loadClassicNovels();

    }


    protected ContentPresenter initExtra() {
        return new ContentPresenter(this);
    }


    @Override
    public void onStudyData(String json) {
        mRecyclerView.setLoading(false);
        page++;
        adapter.loadItems(json);
    }

    @Override
    public void onDone() {
        mRecyclerView.setLoading(false);

    }

    /**
     * Example with a total of 3: after the first result page is 2, and refreshes load while page
     * is 2 or 3. After the third result page is 4, so further refreshes do nothing.
     */
    @Override
    public void onRefresh() {
        // The loadClassicNovels call itself does not take page. page only limits how many loads
        // happen.
        if (page <= adapter.getTotal()) {
            ((ContentPresenter) presenter).loadClassicNovels();
            // The loading flag is set after the request is sent; onStudyData or onDone clears it.
            mRecyclerView.setLoading(true);
        }
    }
}
