/*
 * Shows two fixed web pages as tabs under a title bar, each in its own cached WebViewFragment. Tab
 * clicks call showFragment, which builds a tab's fragment once and swaps it into the container,
 * and then record the tab in currentPosition. The back key is routed to that tab's fragment, so
 * the page can step back through its own history before the activity closes.
 */
package com.alneto.search.activity.common;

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

public class HolidayActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener{

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    HashMap<Integer, BaseFragment> fragments;

    FragmentTransaction transaction;
    FragmentManager fragmentManager;

    /**
     * Index of the last selected tab, read by onBackPressed; it starts at 0 to match the tab that
     * initData shows.
     */
    private int currentPosition = 0;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_holiday_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        showFragment(0);
        mBack.setOnClickListener(this);

        mBlueTitle.setChildTitle(getResources().getText(R.string.holiday_jieri_title).toString(),
                getResources().getText(R.string.holiday_jiari_title).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    /**
     * Reuses the cached fragment for the index when there is one. Otherwise, indexes 0 and 1 get a
     * new WebViewFragment with a fixed page address and pull-to-refresh off, and other indexes
     * show nothing. Each shown fragment replaces the container content and is stored under its
     * index.
     */
    private void showFragment(int position){
        BaseFragment fragment = null;
        if(fragments != null && fragments.containsKey(position)){
            fragment = fragments.get(position);
        }
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://ww1.pages.example/51cc/m11022/jieri18.html");
                    ((WebViewFragment)fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://ww1.pages.example/51cc/m11022/jiari.html");
                    ((WebViewFragment)fragment).setCanPullRefresh(false);
                    break;
            }
        }
        if(fragment != null){
            if(fragments == null){
                fragments = new HashMap<Integer, BaseFragment>();
            }
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replace_layout,fragment);
            transaction.commit();
            fragments.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        if(position != -1){
            showFragment(position);
            // Recorded after showFragment so that back handling targets the tab now on screen.
            currentPosition = position;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Asks the current tab's fragment to go back, and runs the default handling, which closes the
     * activity, only when tryGoBack returns false. With no cached fragment for currentPosition,
     * the press does nothing. The cast holds because showFragment stores only WebViewFragment
     * instances.
     */
    @Override
    public void onBackPressed() {
        if(fragments != null){
            BaseFragment fragment = fragments.get(currentPosition);
            if(fragment != null){
                if(!((WebViewFragment)fragment).tryGoBack()){
                    super.onBackPressed();
                }
            }
        }
    }
}
