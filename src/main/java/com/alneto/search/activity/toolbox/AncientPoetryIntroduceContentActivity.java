/*
 * Shows a list of poems in a RecyclerView. initData reads the title and type extras from the
 * launching Intent, attaches an AncientPoetryAdapter, and asks the ContentPresenter to load the
 * poem set for that type. The presenter is built with this activity as its UserCallback and
 * answers through onStudyData, which hands the JSON string to the adapter.
 */
package com.alneto.search.activity.toolbox;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter3.AncientPoetryAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.view.TopBigTitleView;

/**
 * 古诗词介绍内容
 */

public class AncientPoetryIntroduceContentActivity extends BaseActivity implements UserCallback{

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    AncientPoetryAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // initData casts presenter to ContentPresenter, which matches what this method returns.
        return createContentPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poetry_introduce_content_layout;
    }

    protected ContentPresenter createContentPresenter(){
        return new ContentPresenter(this);
    }

    @Override
    protected void initData() {
        int title = getIntent().getIntExtra("title",0);
        // A title of 0 is getIntExtra's default for a missing extra, and in that case the title
        // bar keeps its current title. Any other value is handed to setTitle.
        if (title != 0) {
            mTitleView.setTitle(title);
        }

        // Null if the caller omits the extra. It is passed to loadPoemSet unchanged.
        String type = getIntent().getStringExtra("type");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter must exist before loadPoemSet runs, because onStudyData writes into it.
        if (adapter == null){
            adapter = new AncientPoetryAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);

        ((ContentPresenter)presenter).loadPoemSet(type);

    }

    @Override
    public void onStudyData(String json) {
        adapter.loadData(json);
    }

    @Override
    public void onDone() {

    }
}
