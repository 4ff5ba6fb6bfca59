/*
 * Shows one poem's title, text and author. initData reads the "code" extra and asks the
 * ContentPresenter to load it. The presenter answers through onStudyData with JSON, which fastjson
 * parses into an AncientPoetryDetailBean whose fields fill the three bound TextViews.
 * createPresenter must have run before initData, because initData casts the inherited presenter
 * field to ContentPresenter.
 */
package com.alneto.search.activity.toolbox;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.toolbox.AncientPoetryDetailBean;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;

public class PoetryAuthorContentActivity extends BaseActivity implements UserCallback {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.author)
    TextView mAuthor;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_ancient_poetry_content_layout;
    }

    /**
     * Builds the presenter with this activity as its UserCallback, so load results come back to
     * onStudyData and onDone.
     */
    protected ContentPresenter initExtra() {
        return new ContentPresenter(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing "code" extra gives null, which is passed on to loadAuthorWorks unchanged.
        String code = intent.getStringExtra("code");
        ((ContentPresenter) presenter).loadAuthorWorks(code);
    }

    @Override
    public void onStudyData(String json) {
        AncientPoetryDetailBean detailBean = JSON.parseObject(json, AncientPoetryDetailBean.class);
        // When parsing yields no object, the views keep whatever text the layout gave them.
        if (detailBean != null) {
            mTitle.setText(detailBean.getName());
            mContent.setText(detailBean.getContent());
            mAuthor.setText(detailBean.getAuthor());
        }
    }

    @Override
    public void onDone() {

    }
}
