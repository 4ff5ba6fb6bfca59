/*
 * Shows one web page per tab of a three-tab title bar, using the list and key passed in the
 * intent. Each tab's address is the matching list entry's URL followed by the search key.
 * showFragment builds a WebViewFragment for a tab on first use and caches it in fragmentMap. Every
 * tab switch replaces the container's content with that fragment. The first tab is shown from
 * initData, and later tabs follow clicks on the title bar.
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
import com.alneto.search.bean.toolbox.WebSearchBean;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;
import java.util.List;

public class WebNavigationSearchActivity extends BaseActivity implements View.OnClickListener,
        TopBlueSelectBarLayout.OnTitleClickListener {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    /**
     * Read from the "searchData" intent extra. Index i gives tab i both its title and its base
     * URL.
     */
    List<WebSearchBean> searchData;
    /**
     * The "searchKey" extra, appended as-is to every tab's URL.
     */
    String searchKey;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Keyed by tab position, so each tab reuses the fragment built the first time it was shown.
     */
    HashMap<Integer, BaseFragment> fragmentMap;
    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_webnavigation_search_layout;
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
        mBack.setOnClickListener(this);
        searchData = (List<WebSearchBean>) getIntent().getSerializableExtra("searchData");
        // Reads indexes 0 to 2 without checks, so the list must hold at least three entries.
        mBlueTitle.setChildTitle(searchData.get(0).getTitle(),searchData.get(1).getTitle(),searchData.get(2).getTitle());
        searchKey = getIntent().getStringExtra("searchKey");
        mBlueTitle.setBlueTitleClickListener(this);

        // Runs after searchKey is read, because the first tab's URL needs it.
        showFragment(0);
    }

    private void showFragment(int position){
        BaseFragment fragment = null;
        // Each of the three branches builds the same kind of fragment; only the list entry changes
        // with position. A position other than 0, 1 or 2 leaves the fragment null, and nothing is
        // shown.
        if (fragmentMap != null && fragmentMap.containsKey(position)){
            fragment = fragmentMap.get(position);
        }
        if (fragment == null){
            if (position == 0){
                fragment = new WebViewFragment();
                ((WebViewFragment)fragment).setCanPullRefresh(false);
                ((WebViewFragment)fragment).setUrl(searchData.get(position).getUrl() + searchKey);
            }else if (position == 1){
                fragment = new WebViewFragment();
                ((WebViewFragment)fragment).setCanPullRefresh(false);
                ((WebViewFragment)fragment).setUrl(searchData.get(position).getUrl() + searchKey);
            }else if (position == 2){
                fragment = new WebViewFragment();
                ((WebViewFragment)fragment).setCanPullRefresh(false);
                ((WebViewFragment)fragment).setUrl(searchData.get(position).getUrl() + searchKey);
            }
        }
        if (fragment != null ){
            if (fragmentMap == null){
                fragmentMap = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // replace takes the current fragment out of the container. The map still holds it, so
            // a later click on that tab puts the same instance back.
            fragmentTransaction.replace(R.id.replace_layout,fragment);
            fragmentTransaction.commit();
            fragmentMap.put(position,fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        // A position of -1 from the title bar is ignored.
        if (position != -1){
            showFragment(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
