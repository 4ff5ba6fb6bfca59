/*
 * Shows a four-tab web screen for one of two basketball leagues, chosen by the "position" extra of
 * the launching intent. initExtra maps league indices 0 and 1 to their arrays of four string
 * resource ids, and setCurrentTab copies one array into currentUrls. showPage then builds a
 * WebViewFragment for a tab from the matching entry and caches it in pageFragments. currentUrls
 * must be set before the first showPage, which initData ensures by calling setCurrentTab first.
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

public class BasketballWebActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    HashMap<Integer, BaseFragment> pageFragments;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Maps a league index to its four resource ids; initExtra fills it.
     */
    HashMap<Integer, int[]> urlsByTab;

    int currentTab;

    /**
     * Both league arrays are in tab order, so indices 0 to 3 match the four titles set in
     * initData. Reordering one without the titles mislabels the tabs.
     */
    int[] nbaUrls = new int[]{
            R.string.url_basketball_nba_schedule,
            R.string.url_basketball_nba_integration,
            R.string.url_basketball_nba_goal,
            R.string.url_basketball_nba_assisting
    };

    int[] cbaUrls = new int[]{
            R.string.url_basketball_cba_schedule,
            R.string.url_basketball_cba_integration,
            R.string.url_basketball_cba_goal,
            R.string.url_basketball_cba_assisting
    };

    /**
     * The array chosen by setCurrentTab. showPage reads it at indices 0 to 3.
     */
    int[] currentUrls;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_football_web_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        initExtra();
        // Uses league 0 when the intent carries no position.
        int tab = getIntent().getIntExtra("position", 0);
        setCurrentTab(tab);

        showPage(0);

        //初始化各个Title
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_football_schedule).toString(), getResources().getText(R.string.text_football_integration).toString(),
                getResources().getText(R.string.text_football_goal).toString(), getResources().getText(R.string.text_football_assisting).toString());
        //添加点击监听
        mBack.setOnClickListener(this);
        //初始化监听
        mBlueTitle.setBlueTitleClickListener(this);

        //添加点击监听
        mBack.setOnClickListener(this);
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
            switch (position) {
                // Only tab 0 turns off pull to refresh; the other tabs keep the fragment's own
                // setting.
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setTitleResId(currentUrls[0]);
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setTitleResId(currentUrls[1]);
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setTitleResId(currentUrls[2]);
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setTitleResId(currentUrls[3]);
                    break;
            }
        }

        if (fragment != null) {
            if (pageFragments == null) pageFragments = new HashMap<>();

            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            pageFragments.put(position, fragment);
        }
    }

    /**
     * Picks the league for later showPage calls. Tab clicks change only the page within this
     * league.
     */
    public void setCurrentTab(int position) {
        this.currentTab = position;
        // Builds the map on first use, so this method works even if it is called before initData.
        if (urlsByTab == null){
            initExtra();
        }
        // A position outside 0..size-1 keeps the earlier currentUrls. With two leagues, position 2
        // changes nothing.
        if (position >= 0 && position < urlsByTab.size()){
            currentUrls = urlsByTab.get(position);
        }
    }

    private void initExtra() {
        if (urlsByTab == null) urlsByTab = new HashMap<>();

        // Clearing first means repeated calls still leave exactly the two entries.
        urlsByTab.clear();
        urlsByTab.put(0, nbaUrls);
        urlsByTab.put(1, cbaUrls);
    }

    @Override
    public void onTitleClick(int index) {
        // An index of -1 is ignored.
        if (index != -1) {
            showPage(index);
        }
    }
}
