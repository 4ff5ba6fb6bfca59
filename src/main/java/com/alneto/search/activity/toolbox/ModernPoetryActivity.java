/*
 * Lists modern poems in a vertical RecyclerView. initData sets the title, attaches a
 * ModernPoetryAdapter and asks ContentPresenter for poems. The JSON reply comes back through
 * onStudyData and goes straight to the adapter. Tapping the search icon opens
 * ModernPoetrySearchActivity.
 */
package com.alneto.search.activity.toolbox;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter3.ModernPoetryAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.view.TopBigTitleView;

public class ModernPoetryActivity extends BaseActivity implements View.OnClickListener, UserCallback {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_icon)
    ImageView mSearchView;
    ModernPoetryAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // Returns initExtra's result, so the cast of presenter to ContentPresenter in initData
        // holds. A subclass overriding initExtra must still return a ContentPresenter by its type.
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poetry_modern_layout;
    }

    protected ContentPresenter initExtra(){
        return new ContentPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.toolbox_modern_poetry_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // If initData runs again on the same instance, the existing adapter is kept.
        if(adapter == null){
            adapter = new ModernPoetryAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        ((ContentPresenter)presenter).searchModernPoems("");
        mSearchView.setOnClickListener(this);
    }

    @Override
    public void onStudyData(String json) {
        // The raw JSON string is handed on unparsed, and the adapter reads it.
        adapter.loadData(json);
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_icon:
                startActivity(new Intent(this,ModernPoetrySearchActivity.class));
                break;
        }
    }
}
