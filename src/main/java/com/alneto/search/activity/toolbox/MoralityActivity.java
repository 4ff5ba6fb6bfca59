/*
 * Shows a web page in a fragment container under a selectable blue title bar with three child
 * titles. showPage looks an index up in fragmentCache and creates a WebViewFragment when none is
 * cached. It then swaps the fragment into replace_layout and caches it, so returning to a title
 * reuses the same fragment. initData shows page 0, and onTitleClick shows whichever index the bar
 * reports. The back icon finishes the activity and the feedback icon opens FeedBackActivity.
 */
package com.alneto.search.activity.toolbox;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class MoralityActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener{
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.feedback)
    ImageView mFeedBack;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    /**
     * Maps a title index to the fragment already shown for it; stays null until the first showPage
     * call.
     */
    HashMap<Integer, BaseFragment> fragmentCache;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_morality_web_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        getIntent().getIntExtra("position", 0);
        showPage(0);
        mBlueTitle.setChildTitle(getResources().getText(R.string.morality_original_text).toString(), getResources().getText(R.string.morality_translate_text).toString(),
                getResources().getText(R.string.morality_pinglun_text).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);
        mBack.setOnClickListener(this);
        mFeedBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back){
            finish();
        }else if(v.getId() == R.id.feedback){
            Intent intent = new Intent(MoralityActivity.this, FeedBackActivity.class);
         startActivity(intent);
        }
    }

    private void showPage(int currentPage) {
        BaseFragment fragment = null;
        if (fragmentCache != null) {
            if (fragmentCache.containsKey(currentPage)) {
                fragment = fragmentCache.get(currentPage);
            }
        }
        if (fragment == null) {
            // Index 0 and 1 get their page URLs with pull-to-refresh off; any other index, such as
            // 2 for the third title, gets a WebViewFragment with no URL set, which is still shown
            // and cached.
            fragment = new WebViewFragment();
            switch (currentPage) {
                case 0:
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m42007/original.html");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m42007/translation.html");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
            }
        }
        if (fragment != null) {
            if (fragmentCache == null)
                fragmentCache = new HashMap<Integer, BaseFragment>();
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment currently fills replace_layout and puts this one
            // there.
            transaction.replace(R.id.replace_layout, fragment);
            transaction.commit();
            // Putting a cached fragment back under the same key leaves the map unchanged in
            // effect.
            fragmentCache.put(currentPage, fragment);
        }
    }

    @Override
    public void onTitleClick(int index) {
        // An index of -1 is ignored; every other value goes to showPage.
        if(index != -1){
            showPage(index);
        }
    }
}
