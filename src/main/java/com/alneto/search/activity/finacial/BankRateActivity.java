/*
 * Shows two web pages in one container and switches between them with the tabs of a blue select
 * bar. Each tab index gets one WebViewFragment with pull-to-refresh turned off, kept in a map and
 * reused on later taps. initData opens tab 0 before it wires the tab and back listeners. The back
 * icon finishes the activity directly, with no web-history step.
 */
package com.alneto.search.activity.finacial;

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

public class BankRateActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    /**
     * Keyed by tab index and created on the first showFragment call, so it holds at most one
     * fragment per index.
     */
    HashMap<Integer, BaseFragment> fragmentCache;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_rate_web_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        showFragment(0);
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_bank_rate_cunkuan).toString(),
                getResources().getText(R.string.text_bank_rate_daikuan).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void showFragment(int index) {
        BaseFragment fragment = null;
        if (null != fragmentCache && fragmentCache.containsKey(index)) {
            fragment = fragmentCache.get(index);
        }
        if (null == fragment) {//判断是否缓存中包含fragment
            fragment = new WebViewFragment();
            // Indexes other than 0 and 1 get a bare fragment with no URL, and pull-to-refresh is
            // left at its default.
            switch (index) {
                case 0:
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m31012/deposit.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m31012/loan.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
            }
        }
        if (fragment != null) {
            if (null == fragmentCache) {
                fragmentCache = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // replace swaps out the current page; the fragment it removes stays in the map for the
            // next time its tab is chosen.
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            fragmentCache.put(index, fragment);
        }

    }

    @Override
    public void onTitleClick(int type) {
        // -1 means there is no tab to show and is skipped.
        if (type != -1) {
            showFragment(type);
        }
    }
}
