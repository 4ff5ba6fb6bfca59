/*
 * Shows six tabs of telephone listings: common, life, bank, calls, school and other. Each tab is a
 * WebViewFragment that loads its own page address with pull to refresh turned off. The tab bar
 * reports the tapped index to onTitleClick. showPage then creates the fragment for that index on
 * the first visit, caches it in pageFragments and swaps it into replace_layout.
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

public class CommonTeleActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Fragments keyed by tab index. The map is created on the first showPage, and later visits
     * reuse the stored instance so its page is not rebuilt.
     */
    HashMap<Integer, BaseFragment> pageFragments;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_use_telephone_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        //默认显示常用
        showPage(0);
        //添加点击监听
        mBack.setOnClickListener(this);
        //初始化各个Title
        mBlueTitle.setChildTitle(getResources().getText(R.string.common_telephone_title_use_text).toString(), getResources().getText(R.string.common_telephone_title_life_text).toString(),
                getResources().getText(R.string.common_telephone_title_bank_text).toString(), getResources().getText(R.string.common_telephone_title_call_text).toString(),
                getResources().getText(R.string.common_telephone_title_school_text).toString(), getResources().getText(R.string.common_telephone_title_other_text).toString());
        //初始化监听
        mBlueTitle.setBlueTitleClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void showPage(int position) {
        //查找已经存在的Fragment
        BaseFragment fragment = null;
        if (pageFragments != null && pageFragments.containsKey(position)) {
            fragment = pageFragments.get(position);
        }

        if (fragment == null) {
            // Indices 0 to 5 follow the order of the six titles in initData. Any other index
            // creates nothing, and the current page stays.
            switch (position) {
                case 0:
                    // Every case sets the page address and disables pull to refresh before the
                    // fragment is added.
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41004/most.php");

                    ((WebViewFragment)fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41004/life.php");
                    //关闭下拉刷新
                    ((WebViewFragment)fragment).setCanPullRefresh(false);

                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41004/bank.php");
                    //关闭下拉刷新
                    ((WebViewFragment)fragment).setCanPullRefresh(false);

                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41004/communication.php");
                    //关闭下拉刷新
                    ((WebViewFragment)fragment).setCanPullRefresh(false);

                    break;
                case 4:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41004/school.php");
                    //关闭下拉刷新
                    ((WebViewFragment)fragment).setCanPullRefresh(false);

                    break;
                case 5:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41004/others.php");
                    //关闭下拉刷新
                    ((WebViewFragment)fragment).setCanPullRefresh(false);

                    break;
            }
        }

        // commit schedules the swap rather than running it at once. The fragment is stored
        // straight away, so a second click on the same tab finds it in the map.
        if (fragment != null) {
            if (pageFragments == null) pageFragments = new HashMap<>();

            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            pageFragments.put(position, fragment);
        }

    }

    @Override
    public void onTitleClick(int index) {
        // An index of -1 leaves the current page shown.
        if (index != -1) {
            showPage(index);
        }
    }

}
