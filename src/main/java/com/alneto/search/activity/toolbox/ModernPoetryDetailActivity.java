/*
 * Shows a single modern poem. The title comes from the launching Intent's "title" extra, and the
 * "id" extra goes to ContentPresenter.loadModernPoem. The JSON reply arrives in onStudyData, which
 * fills in author and content. When the reply carries an image address, onStudyData also loads it
 * with Glide.
 */
package com.alneto.search.activity.toolbox;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.view.TopBigTitleView;
import com.bumptech.glide.Glide;

public class ModernPoetryDetailActivity extends BaseActivity implements UserCallback {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.poetry_title)
    TextView mTitle;
    @BindView(R.id.author)
    TextView mAuthor;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.icon)
    ImageView mIcon;

    @Override
    protected BasePresenter createPresenter() {
        // initExtra supplies a ContentPresenter, which is why initData can cast presenter to that
        // type.
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_modern_poetry_detail_layout;
    }

    protected ContentPresenter initExtra() {
        return new ContentPresenter(this);
    }

    @Override
    protected void initData() {
        // The title is shown at once from the Intent, before the poem arrives.
        String title = getIntent().getStringExtra("title");
        mTitle.setText(title);
        String id = getIntent().getStringExtra("id");
        ((ContentPresenter) presenter).loadModernPoem(id);
    }

    @Override
    public void onStudyData(String json) {
        // The reply is parsed twice. It is first read as CommonJsonItemBeanList, whose listData is
        // itself a JSON string, and that string is then parsed for the author, content and img
        // keys.
        String listData = JSON.parseObject(json, CommonJsonItemBeanList.class).getlistData();
        JSONObject jsonObject = JSONObject.parseObject(listData);
        mAuthor.setText(jsonObject.getString("author"));
        mContent.setText(jsonObject.getString("content"));
        // A missing or empty img hides the icon with GONE, so it takes no space. Otherwise the
        // icon is made visible before Glide loads into it.
        if(!TextUtils.isEmpty(jsonObject.getString("img"))){
            mIcon.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(jsonObject.getString("img"))
                    .into(mIcon);
        }else{
            mIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDone() {

    }
}
