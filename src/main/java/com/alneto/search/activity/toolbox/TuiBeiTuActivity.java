/*
 * Shows one vertical list, backed by MuscleBackAdapter, under a big title bar, and uses no
 * presenter. initData sets the title from a string resource and gives the list a linear layout
 * manager. It then attaches the adapter, which it builds once with this activity as context. Which
 * rows appear is left to the adapter.
 */
package com.alneto.search.activity.toolbox;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter3.MuscleBackAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBigTitleView;

/**
 * 推背图
 */
public class TuiBeiTuActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    MuscleBackAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tui_bei_tu_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Null is returned because nothing in this screen asks a presenter for data.
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.toolbox_muscle_back_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(TuiBeiTuActivity.this));
        if (adapter == null) {
            adapter = new MuscleBackAdapter(TuiBeiTuActivity.this);
        }
        mRecyclerView.setAdapter(adapter);
    }
}
