/*
 * Shows a pull-to-refresh list of sayings that are paged in from ContentPresenter. initData sets
 * the title, attaches a CelebrityWordsAdapter and requests page 1 with an empty query. Every later
 * request comes from onRefresh and asks for the current page. Results arrive in onStudyData, which
 * feeds the adapter and advances page, while onDone only ends the loading state.
 */
package com.alneto.search.activity.toolbox;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.toolbox.adapter.CelebrityWordsAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

/**
 * 名人名言
 */

public class CelebrityWordsActivity extends BaseActivity implements View.OnClickListener,UserCallback,PullToRefreshView.OnRefreshListener{

    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.search_icon)
    ImageView mSearchView;

    CelebrityWordsAdapter adapter;
    /**
     * Next page to request. It starts at 1 and advances only in onStudyData.
     */
    int page;
    @Override
    protected BasePresenter createPresenter() {
        return createContentPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_celebrity_words_layout;
    }

    protected ContentPresenter createContentPresenter(){
        return new ContentPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.toolbox_expressions_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null){
            adapter = new CelebrityWordsAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        mSearchView.setOnClickListener(this);
        mRecyclerView.setRefreshListener(this);
        page = 1;
        ((ContentPresenter)presenter).searchSayings(page,"");
    }

    @Override
    public void onStudyData(String json) {
        // page moves forward only when data arrives. For example, once pages 1 and 2 have arrived,
        // page is 3. If the request for page 3 then ends in onDone without reaching onStudyData,
        // the next refresh asks for page 3 again.
        adapter.loadItems(json);
        page ++;
        mRecyclerView.setLoading(false);
    }

    @Override
    public void onDone() {
        mRecyclerView.setLoading(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_icon:
                startActivity(new Intent(this,CelebrityWordsSearchActivity.class));
                break;
        }

    }

    @Override
    public void onRefresh() {
        ((ContentPresenter)presenter).searchSayings(page,"");
        // This loading flag is cleared again by either onStudyData or onDone.
        mRecyclerView.setLoading(true);
    }
}
