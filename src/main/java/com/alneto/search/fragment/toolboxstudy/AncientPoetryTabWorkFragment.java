/*
 * Shows an author's works as a list. addWorks parses the bean's list data as JSON into
 * AncientPoetryDetailBean objects and appends them to the details list it keeps across calls. It
 * then hands that whole list to the adapter when one exists.
 */
package com.alneto.search.fragment.toolboxstudy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.toolbox.adapter.AncientPoetryDetailAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.finacial.AuthorIntroduceItemBeanList;
import com.alneto.search.bean.toolbox.AncientPoetryDetailBean;
import com.alneto.search.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Filename : AncientPoetryTabWorkFragment
 */
public class AncientPoetryTabWorkFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    AncientPoetryDetailAdapter adapter;
    List<AncientPoetryDetailBean> details;

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initView does not pass details to the new adapter; it receives them on the next addWorks
        // call.
        adapter = new AncientPoetryDetailAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ancient_poetry_author_work_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    public void addWorks(AuthorIntroduceItemBeanList introduceBeanList) {
        // A null bean is ignored and leaves details unchanged.
        if (introduceBeanList != null) {
            if (details == null) {
                details = new ArrayList<>();
            }
            // Entries are only appended, so adding the same bean twice lists its works twice.
            details.addAll(JSON.parseArray(introduceBeanList.getlistData(), AncientPoetryDetailBean.class));
            if (adapter != null) {
                adapter.setItems(details);
            }
        }
    }

}
