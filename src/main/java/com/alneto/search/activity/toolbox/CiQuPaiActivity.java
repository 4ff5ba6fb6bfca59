/*
 * Lists ci or qu pai names, depending on the int extra "type". The value 1, which is also the
 * default when the extra is missing, sets the ci title and asks the ContentPresenter for ci names.
 * Any other value sets the qu title and asks for qu names. The reply arrives in onStudyData, which
 * hands the JSON to the adapter.
 */
package com.alneto.search.activity.toolbox;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.toolbox.adapter.CiQuPaiAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.view.TopBigTitleView;

/**
 * 词曲牌
 */

public class CiQuPaiActivity extends BaseActivity implements UserCallback{
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    CiQuPaiAdapter adapter;
    int page=1;
    /**
     * Read once in initData; only the value 1 selects the ci branch.
     */
    int type;
    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ci_qu_pai_layout;
    }

    protected ContentPresenter initExtra(){
        return new ContentPresenter(this);
    }
    @Override
    protected void initData() {
        // A missing "type" extra yields 1, so the screen falls back to the ci list.
        type = getIntent().getIntExtra("type",1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if(adapter==null) {
            adapter = new CiQuPaiAdapter(this);
        }
        // The adapter is attached before the load call, so a reply fills a list that is already on
        // screen.
        mRecyclerView.setAdapter(adapter);
        if(type==1){
            mTitleView.setTitle(R.string.toolbox_ancient_poetry_ci_name_text);
            ((ContentPresenter)presenter).loadCiPaiNames();
        }else{
            mTitleView.setTitle(R.string.toolbox_ancient_poetry_qu_name_text);
            ((ContentPresenter)presenter).loadQuPaiNames();
        }

    }

    @Override
    public void onStudyData(String json) {
        // Each reply is passed straight to the adapter; onDone below is left empty.
        adapter.loadItems(json);
    }

    @Override
    public void onDone() {

    }

}
