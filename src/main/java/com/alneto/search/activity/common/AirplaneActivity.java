/*
 * Shows a two-tab screen where each tab holds a web page fragment. The tab bar reports the chosen
 * index, and showPage builds or reuses the fragment for that index and swaps it into the
 * replace_layout container. pageFragments caches one fragment per index and currentPosition
 * records which tab is visible, so onBackPressed acts on the page the last tab click showed.
 * initData must run after the views are bound, since it uses mBack and mBlueTitle.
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

public class AirplaneActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Fragments keyed by tab index. The map is created lazily on the first showPage call, so
     * returning to a tab reuses its fragment and the page it already loaded.
     */
    HashMap<Integer, BaseFragment> pageFragments;

    /**
     * Index of the visible tab. It starts at 0, which matches the page initData shows first, and
     * only onTitleClick changes it.
     */
    private int currentPosition;


    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_airplane_info_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; the screen does nothing beyond switching fragments.
        return null;
    }

    @Override
    protected void initData() {
        //默认显示 机票预定
        showPage(0);
        //添加点击监听
        mBack.setOnClickListener(this);
        //初始化各个Title
        mBlueTitle.setChildTitle(getResources().getText(R.string.common_airplane_ticket_text).toString(), getResources().getText(R.string.common_airplane_schedule_text).toString());
        //初始化监听
        mBlueTitle.setBlueTitleClickListener(this);
    }


    /**
     * 切换显示的Fragment
     *
     * @param position
     */
    private void showPage(int position) {
        //查找已经存在的Fragment
        BaseFragment fragment = null;
        // Reuses the fragment made on an earlier visit, so going from tab 0 to 1 and back shows
        // the same tab 0 instance.
        if (pageFragments != null && pageFragments.containsKey(position)) {
            fragment = pageFragments.get(position);
        }

        if (fragment == null) {
            // Only indices 0 and 1 build a page. Any other index leaves fragment null, so the
            // block below is skipped and the current page stays.
            switch (position) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m11012/index.php");
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m11012/flightHome.php");
                    break;

            }
        }

        if (fragment != null) {
            if (pageFragments == null) pageFragments = new HashMap<>();

            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();

            // replace removes whatever fragment is in the container and adds this one. The
            // instance stays in pageFragments so it can be put back later.
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            pageFragments.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int index) {
        // An index of -1 changes neither the page nor currentPosition.
        if (index != -1) {
            showPage(index);
            currentPosition = index;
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

    /**
     * 响应返回按钮
     */
    @Override
    public void onBackPressed() {
        // The back key closes the activity only when tryGoBack on the visible web page returns
        // false. A true result means the page stepped back itself.
        if (pageFragments != null){
            //当前显示的Fragment
            BaseFragment fragment = pageFragments.get(currentPosition);
            if (fragment != null){
                //尝试让Fragment返回
                if (!((WebViewFragment) fragment).tryGoBack()){
                    //Fragment不能返回则调用父类的返回,执行Activity退出操作
                    super.onBackPressed();
                }
            }
        }
    }
}
