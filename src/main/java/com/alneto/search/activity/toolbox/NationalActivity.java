/*
 * Lists ethnic groups in a RecyclerView under a large title. initData attaches a NationalAdapter
 * and asks CategoryPresenter to load the groups. The presenter returns JSON through
 * onEthnicGroups, which hands it straight to the adapter.
 */
package com.alneto.search.activity.toolbox;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter3.NationalAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.text.TitleCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.CategoryPresenter;
import com.alneto.search.view.TopBigTitleView;

public class NationalActivity extends BaseActivity implements TitleCallback {
    NationalAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toolbox_notional_layout;
    }

    /**
     * The presenter gets this activity as its TitleCallback; initData casts presenter back to
     * CategoryPresenter, so this method's return type must stay in step.
     */
    protected CategoryPresenter initExtra() {
        return new CategoryPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.toolbox_nation_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps an existing adapter if initData runs again.
        if (adapter == null)
            adapter = new NationalAdapter(this);
        // The adapter is attached before loadEthnicGroups is called, so onEthnicGroups always has
        // an adapter to fill.
        mRecyclerView.setAdapter(adapter);
        ((CategoryPresenter)presenter).loadEthnicGroups();
    }

    @Override
    public void onEthnicGroups(String json) {
        // The JSON string is passed on unchanged.
        adapter.loadData(json);
    }
}
