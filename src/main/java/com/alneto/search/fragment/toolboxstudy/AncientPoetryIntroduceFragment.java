/*
 * Shows an introduction list with no presenter: initView attaches a LinearLayoutManager and an
 * AncientPoetryIntroAdapter, and nothing in this fragment feeds the adapter data afterwards.
 */
package com.alneto.search.fragment.toolboxstudy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.toolbox.adapter.AncientPoetryIntroAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;

/**
 * @Filename : AncientPoetryIntroduceFragment
 */
public class AncientPoetryIntroduceFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    AncientPoetryIntroAdapter adapter;

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh adapter is made on every initView, so nothing carries over from an earlier view.
        adapter = new AncientPoetryIntroAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ancient_poetry_introduce_layout;
    }

    @Override
    protected Presenter createPresenter() {
        // No presenter, so this fragment makes no data requests.
        return null;
    }
}
