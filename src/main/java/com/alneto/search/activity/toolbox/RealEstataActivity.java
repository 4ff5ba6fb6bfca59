/*
 * Shows four web pages as tabs of a blue title bar. Each tab is a WebViewFragment given a fixed
 * URL; the URLs differ only in a year parameter. initData opens tab 0, wires the back button and
 * sets four titles. Taps on the bar go through onTitleClick to showTab, which caches fragments by
 * index in tabFragments. The system back key first asks the current tab's page to go back.
 * createPresenter returns null, so nothing here loads through a presenter.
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

public class RealEstataActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    /**
     * Tab index to its WebViewFragment; null until the first showTab. Every stored value is a
     * WebViewFragment, which the cast in onBackPressed depends on.
     */
    HashMap<Integer,BaseFragment> tabFragments;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Index of the tab shown last. Its default of 0 matches the tab that initData opens, and
     * onTitleClick updates it after each switch.
     */
    private int currentTab;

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
        showTab(TOOL_BOX_REAL_ESTATA_2018);
        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(
                getResources().getText(R.string.toolbox_real_estata_2018_text).toString(),
                getResources().getText(R.string.toolbox_real_estata_2017_text).toString(),
                getResources().getText(R.string.toolbox_real_estata_2016_text).toString(),
                getResources().getText(R.string.toolbox_real_estata_2015_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }
    private static final int TOOL_BOX_REAL_ESTATA_2018 = 0;
    private static final int TOOL_BOX_REAL_ESTATA_2017 = 1;
    private static final int TOOL_BOX_REAL_ESTATA_2016 = 2;
    private static final int TOOL_BOX_REAL_ESTATA_2015 = 3;

    /**
     * A new fragment only gets its URL through setUrl. A cached fragment is instead given the same
     * URL through setUrlAndLoad. In both cases the container's content is then replaced and the
     * fragment stored. An index outside 0 to 3 matches no case, leaving fragment null and nothing
     * changed.
     */
    private void showTab(int index) {
        BaseFragment fragment = null;
        if(tabFragments!=null && tabFragments.containsKey(index))
            fragment = tabFragments.get(index);
        if(fragment==null) {
            switch (index) {
                case TOOL_BOX_REAL_ESTATA_2018:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.rankings.example/51cc/m43001/home.php?year=2018");
                    break;
                case TOOL_BOX_REAL_ESTATA_2017:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.rankings.example/51cc/m43001/home.php?year=2017");
                    break;
                case TOOL_BOX_REAL_ESTATA_2016:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.rankings.example/51cc/m43001/home.php?year=2016");
                    break;
                case TOOL_BOX_REAL_ESTATA_2015:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.rankings.example/51cc/m43001/home.php?year=2015");
                    break;
            }
        }else{
            switch (index) {
                case TOOL_BOX_REAL_ESTATA_2018:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://ww1.rankings.example/51cc/m43001/home.php?year=2018");
                    break;
                case TOOL_BOX_REAL_ESTATA_2017:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://ww1.rankings.example/51cc/m43001/home.php?year=2017");
                    break;
                case TOOL_BOX_REAL_ESTATA_2016:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://ww1.rankings.example/51cc/m43001/home.php?year=2016");
                    break;
                case TOOL_BOX_REAL_ESTATA_2015:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://ww1.rankings.example/51cc/m43001/home.php?year=2015");
                    break;
            }
        }
        // Only the first call creates the map, so later calls add to the same cache.
        if (null != fragment) {
            if(tabFragments == null){
                tabFragments = new HashMap<Integer,BaseFragment>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            tabFragments.put(index,fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        // -1 from the bar is skipped; currentTab follows the switch so the back key targets the
        // visible tab.
        if (position != -1) {
            showTab(position);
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
        // Let the current web page go back first; leave only when it cannot
        if(tabFragments!=null){
            BaseFragment f = tabFragments.get(currentTab);
            // The cast relies on showTab storing only WebViewFragments.
            if(f!=null && !((WebViewFragment)f).tryGoBack()){
                super.onBackPressed();
            }
        }
    }
}
