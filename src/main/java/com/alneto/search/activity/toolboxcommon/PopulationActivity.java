/*
 * Shows three population pages as tabs under a blue title bar, each in a WebViewFragment with
 * pull-to-refresh off. showTab reuses a fragment cached by tab index, or builds one for indexes 0
 * to 2, then swaps it into replace_layout and caches it. onTitleClick records the shown index in
 * currentTab. System back goes first to the current tab's page through tryGoBack, while the back
 * image finishes at once.
 */
package com.alneto.search.activity.toolboxcommon;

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

public class PopulationActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * Index of the tab last picked by title click; it starts at 0, matching the tab that initData
     * shows.
     */
    private int currentTab;
    /**
     * Typed as BaseFragment, but only WebViewFragment instances are stored, and the casts in
     * showTab and onBackPressed depend on that.
     */
    HashMap<Integer, BaseFragment> tabFragments;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_population_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        showTab(0);
        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.population_world_num).toString(),
                getResources().getText(R.string.population_province_num).toString(), getResources().getText(R.string.population_city_num).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    private void showTab(int id) {
        BaseFragment fragment = null;
        if (tabFragments != null && tabFragments.containsKey(id)) {
            fragment = tabFragments.get(id);
        }
        // An id outside 0 to 2 leaves fragment null, so the block below is skipped and the page on
        // screen stays as it is.
        if (fragment == null) {
            switch (id) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41011/index.php");
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41011/province.php");
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m41011/city.php");
                    break;
            }
        }
        if (fragment != null) {
            if (tabFragments == null)
                tabFragments = new HashMap<Integer, BaseFragment>();
            ((WebViewFragment) fragment).setCanPullRefresh(false);
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            tabFragments.put(id, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        if (position != -1) {
            showTab(position);
            // Set after showTab so onBackPressed asks the tab now on screen; clicking position 2
            // makes back call tryGoBack on the tab 2 fragment.
            currentTab = position;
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
    public void onBackPressed() {
        if (tabFragments != null) {
            BaseFragment fragment = tabFragments.get(currentTab);
            if (fragment != null) {
                // Default back handling, which ends the activity, runs only when tryGoBack returns
                // false; otherwise the fragment consumes the press.
                if (!((WebViewFragment) fragment).tryGoBack()) {
                    super.onBackPressed();
                }
            }
        }
    }
}
