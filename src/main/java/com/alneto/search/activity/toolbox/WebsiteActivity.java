/*
 * Shows a tab bar with three titles from string resources, with one WebViewFragment per tab
 * loading a fixed address. As in the navigation screen, fragments are built on first use, cached
 * by position and swapped into the container with replace. currentIndex tracks the visible tab.
 * Back presses go to that tab's page history first, and the activity closes only when the page has
 * nothing to go back to.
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

public class WebsiteActivity extends BaseActivity implements View.OnClickListener,
        TopBlueSelectBarLayout.OnTitleClickListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    HashMap<Integer, BaseFragment> fragmentMap;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Index of the visible tab. It starts at 0, which matches the tab shown from initData.
     */
    private int currentIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_website_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Shows the first tab before the titles and listeners are set. showFragment does not read
        // the title bar, so the order has no effect on it.
        showFragment(0);
        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.toolbox_website_china_text).toString(),
                getResources().getText(R.string.toolbox_website_global_text).toString(),
                getResources().getText(R.string.toolbox_website_america_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    private void showFragment(int position) {
        BaseFragment fragment = null;
        if (fragmentMap != null && fragmentMap.containsKey(position)) {
            fragment = fragmentMap.get(position);
        }
        // Only positions 0 to 2 have an address; any other position leaves the fragment null, and
        // showFragment does nothing.
        if (fragment == null) {
            if (position == 0) {
                fragment = new WebViewFragment();
                ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41015/sort.php?type=1");
            } else if (position == 1) {
                fragment = new WebViewFragment();
                ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41015/sort.php?type=2");
            } else if (position == 2) {
                fragment = new WebViewFragment();
                ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41015/sort.php?type=3");
            }
        }
        // After replace, the cached instance stays in fragmentMap, so a later click on that tab
        // brings back the same fragment.
        if (fragment != null) {
            if (fragmentMap == null) {
                fragmentMap = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            fragmentMap.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        if (position != -1) {
            showFragment(position);
            // Updated only for a position that was actually handled, so it keeps naming a cached
            // fragment.
            currentIndex = position;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // tryGoBack returning true means the web view stepped back in its history and the activity
        // stays open. Only a false result falls through to the normal back handling.
        if (fragmentMap != null) {
            BaseFragment fragment = fragmentMap.get(currentIndex);
            if (fragment != null) {
                if (!((WebViewFragment) fragment).tryGoBack()) {
                    super.onBackPressed();
                }
            }
        }

    }

}
