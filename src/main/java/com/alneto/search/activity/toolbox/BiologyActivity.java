/*
 * Shows two web pages as tabs that are switched from a blue select bar. showFragment builds a
 * WebViewFragment for each tab on first use, with pull-to-refresh off, and caches it by position.
 * onTitleClick shows the tab and records it in currentPosition. onBackPressed reads that position
 * to pass the back press to the current page before the activity handles it.
 */
package com.alneto.search.activity.toolbox;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

/**
 * 生物
 */

public class BiologyActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener{

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    HashMap<Integer, BaseFragment> fragmentCache;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    /**
     * The tab last chosen from the bar. It starts at 0, which matches the tab that initData shows
     * first.
     */
    private int currentPosition;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_biology_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        showFragment(0);
        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.toolbox_physical_middle_school_text).toString(),
                getResources().getText(R.string.toolbox_physical_high_school_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    /**
     * 显示对应位置的 Fragment，已创建的 Fragment 会被缓存复用
     */
    private void showFragment(int position) {
        BaseFragment fragment = null;

        if (fragmentCache != null) {
            if (fragmentCache.containsKey(position)) {
                fragment = fragmentCache.get(position);
            }
        }
        // Each tab gets its own WebViewFragment, so each one keeps its own page when the user
        // switches between tabs.
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://ww1.content.example/51cc/m42027/middle.php");
                    ((WebViewFragment)fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://ww1.content.example/51cc/m42027/high.php");
                    ((WebViewFragment)fragment).setCanPullRefresh(false);
                    break;
                default:
                    break;
            }
        }
        if (fragment != null) {
            if (fragmentCache == null) {
                fragmentCache = new HashMap<Integer, BaseFragment>();
            }
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replace_layout, fragment);
            transaction.commit();
            fragmentCache.put(position, fragment);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onTitleClick(int position) {
        if (position != -1) {
            showFragment(position);
            currentPosition = position;
        }
    }

    @Override
    public void onBackPressed() {
        if (fragmentCache != null){
            BaseFragment fragment = fragmentCache.get(currentPosition);
            if (fragment != null){
                // The cast holds because this cache only ever receives WebViewFragment instances.
                WebViewFragment webFragment = (WebViewFragment)fragment;
                // The activity's own back handling runs only when tryGoBack returns false. While
                // it returns true, the press stays with the web page.
                if (!webFragment.tryGoBack()){
                    super.onBackPressed();
                }

            }
        }
    }

}
