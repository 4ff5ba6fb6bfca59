/*
 * Shows two web pages in one container and switches between them with the tabs of a blue select
 * bar. Each tab index gets a WebViewFragment that is created once and then reused from a map. The
 * tab index is both the map key and currentIndex. onBackPressed uses currentIndex to ask the
 * visible fragment to step back in its own web history before the activity itself closes. The back
 * icon goes through the same onBackPressed.
 */
package com.alneto.search.activity.finacial;

import android.support.v4.app.Fragment;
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
 * AB股折溢价Activity
 */

public class ABDiscountActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    /**
     * Keyed by tab index; created lazily in showFragment, and filled for index 0 by initData
     * before any back press can read it.
     */
    HashMap<Integer, BaseFragment> fragmentCache;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ab_discount_web_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Runs before the tabs and listeners are set up, so the cache and the first page exist
        // from the start; currentIndex keeps its default 0, which matches this tab.
        showFragment(0);
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_market_shanghai).toString(),
                getResources().getText(R.string.text_market_shenzhen).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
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
            // Any index other than 0 or 1 gets a fragment with no URL set.
            switch (index) {
                case 0:
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m31010/view/mobileList.php?type=9");
                    break;
                case 1:
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m31010/view/mobileList.php?type=2");
                    break;
            }
        }
        if (fragment != null) {
            if (null == fragmentCache) {
                fragmentCache = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment the container held; the removed one stays in the
            // map and comes back through a later replace.
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            fragmentCache.put(index, fragment);
        }

    }

    @Override
    public void onTitleClick(int type) {
        // A value of -1 is ignored, which leaves both the page and currentIndex unchanged.
        if (type != -1) {
            showFragment(type);
            currentIndex = type;
        }
    }
    private int currentIndex;

    @Override
    public void onBackPressed() {
        Fragment fragment = fragmentCache.get(currentIndex);
        boolean handled = false;
        if(fragment instanceof WebViewFragment) {
            // tryGoBack's result decides whether the press was used for web history; when it
            // returns false, or the fragment is not a WebViewFragment, the activity handles the
            // press as usual.
            handled = ((WebViewFragment)fragment).tryGoBack();
        }
        if(!handled) {
            super.onBackPressed();
        }
    }
}
