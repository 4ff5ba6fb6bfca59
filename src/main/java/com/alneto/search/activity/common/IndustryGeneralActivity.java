/*
 * Shows three yearly web pages for one industry group, with one page per title-bar tab. initExtra
 * maps the "index" intent extra to a group of three page addresses, setPosition stores the chosen
 * group in currentUrls, and showFragment gives each tab its entry from that group. A tab's
 * fragment is built once and cached, and later visits load the address into the cached fragment
 * again before swapping it into the container. setPosition must run before showFragment, since
 * showFragment reads currentUrls on both its paths.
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

public class IndustryGeneralActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    /**
     * Each group lists three addresses that differ only in the year query value, ordered like the
     * three tab titles.
     */
    String[] yearlyUrlsGroup1 = {"http://ww1.pages.example/51cc/m43007/home.php?year=2018","http://ww1.pages.example/51cc/m43007/home.php?year=2017",
                                    "http://ww1.pages.example/51cc/m43007/home.php?year=2016"};

    String[] yearlyUrlsGroup2 = {"http://ww1.pages.example/51cc/m43009/home.php?year=2018","http://ww1.pages.example/51cc/m43009/home.php?year=2017",
            "http://ww1.pages.example/51cc/m43009/home.php?year=2016"};

    String[] yearlyUrlsGroup3 = {"http://ww1.pages.example/51cc/m43005/home.php?year=2018","http://ww1.pages.example/51cc/m43005/home.php?year=2017",
            "http://ww1.pages.example/51cc/m43005/home.php?year=2016"};

    String[] yearlyUrlsGroup4 = {"http://ww1.pages.example/51cc/m43004/home.php?year=2018","http://ww1.pages.example/51cc/m43004/home.php?year=2017",
            "http://ww1.pages.example/51cc/m43004/home.php?year=2016"};

    String[] yearlyUrlsGroup5 = {"http://ww1.pages.example/51cc/m43006/home.php?year=2018","http://ww1.pages.example/51cc/m43006/home.php?year=2017",
            "http://ww1.pages.example/51cc/m43006/home.php?year=2016"};

    String[] yearlyUrlsGroup6 = {"http://ww1.pages.example/51cc/m43012/home.php?year=2018","http://ww1.pages.example/51cc/m43012/home.php?year=2017",
            "http://ww1.pages.example/51cc/m43012/home.php?year=2016"};

    String[] yearlyUrlsGroup7 = {"http://ww1.pages.example/51cc/m43010/home.php?year=2018","http://ww1.pages.example/51cc/m43010/home.php?year=2017",
            "http://ww1.pages.example/51cc/m43010/home.php?year=2016"};

    String[] yearlyUrlsGroup8 = {"http://ww1.pages.example/51cc/m43011/home.php?year=2018","http://ww1.pages.example/51cc/m43011/home.php?year=2017",
            "http://ww1.pages.example/51cc/m43011/home.php?year=2016"};

    HashMap<Integer, BaseFragment> fragments;
    FragmentTransaction transaction;
    FragmentManager fragmentManager;

    /**
     * Keys are the extra values 3, 4, 5, 6, 8, 9, 10 and 11, not a run from 0, and each maps to
     * one group.
     */
    HashMap<Integer,String []> positionUrls;

    int position;
    String[] currentUrls;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry_general_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        initExtra();
        // The extra must be one of the mapped keys, because get returns null for any other
        // non-negative value, including the default 0, and currentUrls then becomes null for
        // showFragment. For example, index 6 selects yearlyUrlsGroup1.
        setPosition(getIntent().getIntExtra("index",0));

        showFragment(0);

        mBlueTitle.setChildTitle(getResources().getText(R.string.toolbox_real_estata_2018_text).toString(),
                getResources().getText(R.string.toolbox_real_estata_2017_text).toString(),
                getResources().getText(R.string.toolbox_real_estata_2016_text).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * On a cache miss, a new WebViewFragment is given its tab's address with setUrl; on a hit, the
     * cached fragment gets the same address through setUrlAndLoad. Indexes 0 to 2 map to
     * currentUrls entries, while a larger index still creates a fragment but sets no address.
     * Either way, the fragment replaces the container content and is stored under its index.
     */
    private void showFragment(int position){
        BaseFragment fragment = null;
        if(fragments != null && fragments.containsKey(position)){
            fragment = fragments.get(position);
        }
        if(fragment == null){
            fragment = new WebViewFragment();
            switch (position){
                case 0:
                    ((WebViewFragment)fragment).setUrl(currentUrls[0]);
                    break;
                case 1:
                    ((WebViewFragment)fragment).setUrl(currentUrls[1]);
                    break;
                case 2:
                    ((WebViewFragment)fragment).setUrl(currentUrls[2]);
                    break;
            }
        }else{
            switch (position){
                case 0:
                    ((WebViewFragment)fragment).setUrlAndLoad(currentUrls[0]);
                    break;
                case 1:
                    ((WebViewFragment)fragment).setUrlAndLoad(currentUrls[1]);
                    break;
                case 2:
                    ((WebViewFragment)fragment).setUrlAndLoad(currentUrls[2]);
                    break;
            }
        }
        if(fragment != null){
            if(fragments == null){
                fragments = new HashMap<Integer, BaseFragment>();
            }
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replace_layout,fragment);
            transaction.commit();
            fragments.put(position, fragment);
        }
    }

    public void setPosition(int position){
        this.position = position;
        if(positionUrls == null) {
            initExtra();
        }
        // Only negatives are rejected. A non-negative key with no group makes get return null,
        // which then becomes currentUrls.
        if(position >=0) {
            currentUrls = positionUrls.get(position);
        }
    }

    private void initExtra(){
        if(positionUrls == null){
            positionUrls = new HashMap<Integer, String[]>();
        }
        // Clearing before the puts makes repeated calls rebuild the same eight entries.
        positionUrls.clear();
        positionUrls.put(6, yearlyUrlsGroup1);
        positionUrls.put(8, yearlyUrlsGroup2);
        positionUrls.put(4, yearlyUrlsGroup3);
        positionUrls.put(3, yearlyUrlsGroup4);
        positionUrls.put(5, yearlyUrlsGroup5);
        positionUrls.put(11, yearlyUrlsGroup6);
        positionUrls.put(9, yearlyUrlsGroup7);
        positionUrls.put(10, yearlyUrlsGroup8);
    }

    @Override
    public void onTitleClick(int pos) {
        // A value of -1 is ignored; other values are tab indexes passed to showFragment.
        if(pos != -1){
            showFragment(pos);
        }
    }
}
