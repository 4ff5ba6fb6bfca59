/*
 * Shows two web pages as tabs of a blue title bar, each a WebViewFragment with its own fixed URL.
 * The tab indexes and titles use the same constant and string names as the four-tab real-estate
 * screen. initData opens tab 0 and wires the back button and title bar, and onTitleClick passes
 * taps to showTab, which caches fragments by index. The back key lets the current tab's page go
 * back before the activity closes. createPresenter returns null, so no presenter loading happens
 * here.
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

public class TelephoneActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    /**
     * Tab index to WebViewFragment, created lazily by showTab; null before the first call.
     */
    HashMap<Integer,BaseFragment> tabFragments;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Index of the visible tab, used by onBackPressed. The default 0 matches the tab opened in
     * initData.
     */
    private int currentTab;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_telephone_layout;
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
                getResources().getText(R.string.toolbox_real_estata_2017_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }
    private static final int TOOL_BOX_REAL_ESTATA_2018 = 0;
    private static final int TOOL_BOX_REAL_ESTATA_2017 = 1;

    /**
     * A new fragment gets its URL through setUrl; a cached one is given the same URL again through
     * setUrlAndLoad. Either way the container content is replaced and the fragment stored. Indexes
     * other than 0 and 1 leave fragment null, so nothing changes.
     */
    private void showTab(int index) {
        BaseFragment fragment = null;
        if(tabFragments!=null && tabFragments.containsKey(index))
            fragment = tabFragments.get(index);
        if(fragment==null) {
            switch (index) {
                case TOOL_BOX_REAL_ESTATA_2018:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.rankings.example/51cc/m43000/app/mobileranking.php");
                    break;
                case TOOL_BOX_REAL_ESTATA_2017:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.rankings.example/51cc/m43000/app/mobileranking1.php");
                    break;
            }
        }else{
            switch (index) {
                case TOOL_BOX_REAL_ESTATA_2018:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://ww1.rankings.example/51cc/m43000/app/mobileranking.php");
                    break;
                case TOOL_BOX_REAL_ESTATA_2017:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://ww1.rankings.example/51cc/m43000/app/mobileranking1.php");
                    break;
            }
        }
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
        // -1 from the bar is skipped, and currentTab is updated after the switch.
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
            // The cast holds because showTab stores only WebViewFragments.
            if(f!=null && !((WebViewFragment)f).tryGoBack()){
                super.onBackPressed();
            }
        }
    }
}
