/*
 * Presents four yearly web pages under a blue title bar, one WebViewFragment per title, placed in
 * R.id.replace_layout. initData shows position 0 and registers this activity for the back icon and
 * the title clicks. Each click goes to showPage, which creates or reloads the page and keeps it in
 * fragmentCache under its position. The back key first asks the page at currentPosition to step
 * back in its own history.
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

public class InsuranceActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    /**
     * Maps title position to its page. The map is created lazily by the first successful showPage.
     */
    HashMap<Integer, BaseFragment> fragmentCache;
    /**
     * Starts at 0 to match the page initData opens, and changes only through onTitleClick.
     */
    private int currentPosition;
    FragmentManager fragmentManager;
    /**
     * Replaced on each page switch, since one transaction can be committed only once.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_real_estata_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Runs before the listeners are attached, so page 0 is cached before any click or back
        // press can come.
        showPage(0);
        mBack.setOnClickListener(this);
        // Four titles are given, in the same order as the cases 0 to 3 in showPage.
        mBlueTitle.setChildTitle(getResources().getText(R.string.toolbox_real_estata_2018_text).toString(),
                getResources().getText(R.string.toolbox_real_estata_2017_text).toString(),
                getResources().getText(R.string.toolbox_real_estata_2016_text).toString(),
                getResources().getText(R.string.toolbox_real_estata_2015_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    // Creates the page on first use; a cached page is loaded again with its URL.
    private void showPage(int position) {
        BaseFragment fragment = null;
        // Yields a fragment only for a position already shown. Otherwise fragment stays null and
        // the first switch builds one.
        if (fragmentCache != null && fragmentCache.containsKey(position)) {
            fragment = fragmentCache.get(position);
        }
        // Example: position 3 the first time builds a page with the 2015 URL set but not yet
        // loaded. On a repeat visit the else branch calls setUrlAndLoad with that URL so the page
        // is fetched again.
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m43008/home.php?year=2018");
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m43008/home.php?year=2017");
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m43008/home.php?year=2016");
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m43008/home.php?year=2015");
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://data.example/51cc/m43008/home.php?year=2018");
                    break;
                case 1:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://data.example/51cc/m43008/home.php?year=2017");
                    break;
                case 2:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://data.example/51cc/m43008/home.php?year=2016");
                    break;
                case 3:
                   ((WebViewFragment) fragment).setUrlAndLoad("http://data.example/51cc/m43008/home.php?year=2015");
                    break;
            }
        }
        // For a position with no case, fragment is still null, so nothing changes on screen or in
        // the map.
        if (fragment != null) {
            if (fragmentCache == null) {
                fragmentCache = new HashMap<>();
            }

            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // Swaps out the page currently in the container. The cached fragment objects outlive
            // the swap.
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            // Same key, same fragment on reuse, so the map keeps one page per position.
            fragmentCache.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        // A position of -1 changes nothing.
        if (position != -1) {
            showPage(position);
            // Updated only after the page is shown, so onBackPressed always looks at the visible
            // page.
            currentPosition = position;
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

    // The web page navigates back first; the activity closes only when it cannot.
    @Override
    public void onBackPressed() {
        if (fragmentCache != null) {
            // Every cached value is a WebViewFragment, so the cast holds. The activity's own back
            // handling runs only when tryGoBack returns false.
            BaseFragment fragment = fragmentCache.get(currentPosition);
            if (fragment != null) {
                if (!((WebViewFragment) fragment).tryGoBack()) {
                    super.onBackPressed();
                }
            }
        }
    }
}
