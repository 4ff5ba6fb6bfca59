/*
 * Shows a poet's page as two tabs, works and introduction, switched from the blue title bar.
 * initData opens the works tab, sets the bar titles and listeners, then starts the load through
 * ContentPresenter. The result arrives in onStudyData, which parses it into authorIntroduce and
 * hands it to every tab fragment created so far. Fragments are cached by tab index in fragments,
 * so switching back reuses the same instance and the data it already holds. A tab first opened
 * after the load receives authorIntroduce when it is created.
 */
package com.alneto.search.activity.toolbox;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.finacial.AuthorIntroduceItemBeanList;
import com.alneto.search.fragment.toolboxstudy.AncientPoetryTabAuthorIntroduceFragment;
import com.alneto.search.fragment.toolboxstudy.AncientPoetryTabWorkFragment;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class PoetryAuthorDetailActivity extends BaseActivity implements View.OnClickListener, UserCallback, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    /**
     * Tab index to fragment, filled lazily by showTab; it stays null until the first showTab call.
     */
    HashMap<Integer, BaseFragment> fragments;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    private int currentTab;
    /**
     * Parsed load result shared by both tabs; null until onStudyData gets a non-empty response.
     */
    AuthorIntroduceItemBeanList authorIntroduce;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_ancient_poetry_detail_layout;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String code = intent.getStringExtra("code");
        // Must run before the load starts. onStudyData reads fragments, which stays null until the
        // first showTab.
        showTab(POETRY_AUTHOR_DETAIL_FRAGMENT_WORK);
        mBlueTitle.setChildTitle(
                getResources().getText(R.string.toolbox_ancient_poetry_author_works_text).toString(),
                getResources().getText(R.string.toolbox_ancient_poetry_author_author_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
        mBack.setOnClickListener(this);
        ((ContentPresenter) presenter).loadAuthorWorks(code);
    }

    protected ContentPresenter initExtra() {

        return new ContentPresenter(this);
    }


    private static final int POETRY_AUTHOR_DETAIL_FRAGMENT_WORK = 0;
    private static final int POETRY_AUTHOR_DETAIL_FRAGMENT_AUTHOR = 1;

    /**
     * Reuses the cached fragment for index or builds a new one, then replaces the container's
     * content with it and stores it. The replace runs on every call, for cached and new fragments
     * alike. An index other than 0 or 1 leaves fragment null, so nothing is shown or stored.
     */
    private void showTab(int index) {
        currentTab = index;
        BaseFragment fragment =null;
        if(fragments!=null && fragments.containsKey(index)){
            fragment = fragments.get(index);
        }
        if(fragment==null){
            switch (index) {
                case POETRY_AUTHOR_DETAIL_FRAGMENT_WORK:
                    fragment = new AncientPoetryTabWorkFragment();
                    break;
                case POETRY_AUTHOR_DETAIL_FRAGMENT_AUTHOR:
                    fragment = new AncientPoetryTabAuthorIntroduceFragment();
                    ((AncientPoetryTabAuthorIntroduceFragment)fragment).setAuthor(authorIntroduce);
                    break;
            }
        }
        if(null!=fragment){
            if(fragments == null){
                fragments = new HashMap<Integer,BaseFragment>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.poetry_replace_layout, fragment);
            fragmentTransaction.commit();
            fragments.put(index,fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        // -1 from the bar is skipped; every other position goes straight to showTab, which acts
        // only on 0 and 1.
        if (position != -1) {
            showTab(position);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onStudyData(String json) {
        parseAuthor(json);
        // Every cached tab receives the loaded data
        for (BaseFragment fragment : fragments.values()) {
            if(fragment instanceof AncientPoetryTabWorkFragment){
                ((AncientPoetryTabWorkFragment)fragment).addWorks(authorIntroduce);
            }else if(fragment instanceof AncientPoetryTabAuthorIntroduceFragment){
                ((AncientPoetryTabAuthorIntroduceFragment)fragment).setAuthor(authorIntroduce);
            }
        }
    }

    @Override
    public void onDone() {

    }

    /**
     * A null or empty response keeps the earlier authorIntroduce, so onStudyData hands the tabs
     * the previous data again.
     */
    public void parseAuthor(String response) {
        if (!TextUtils.isEmpty(response)) {
            authorIntroduce = JSON.parseObject(response, AuthorIntroduceItemBeanList.class);
        }
    }
}
