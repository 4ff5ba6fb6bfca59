/*
 * Hosts two market fragments, one per tab of a blue select bar, and swaps them into
 * market_replace_layout. initData labels the two tabs from string resources, shows position 0 and
 * routes tab clicks to showFragment. The back button finishes the activity. No presenter is
 * created.
 */
package com.alneto.search.activity.finacial;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.fragment.finacial.MarketDollarsFragment;
import com.alneto.search.fragment.finacial.MarketRmbFragment;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

/**
 * 数字货币页面
 */

public class FinancialDigitalCoinActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener{
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * fragmentManager and transaction are fetched again on every tab switch.
     */
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    /**
     * Caches each created fragment by tab position, so returning to a tab reuses the same
     * instance.
     */
    HashMap<Integer,BaseFragment> fragments;
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_digital_coin_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        mBlueTitle.setChildTitle(getResources().getText(R.string.finacial_digital_coin_dollar).toString(),getResources().getText(R.string.finacial_digital_coin_rmb).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);
        showFragment(0);
    }

    @Override
    public void onTitleClick(int position) {
        showFragment(position);
    }

    /**
     * Looks for a cached fragment first, otherwise builds one for position 0 or 1. Any other
     * position leaves fragment null and nothing changes. The chosen fragment replaces whatever the
     * container holds and is stored under its position. Example: a second visit to tab 1 reuses
     * the same MarketRmbFragment.
     */
    private void showFragment(int position){
        BaseFragment fragment = null;
        if(fragments != null){
            if(fragments.containsKey(position)){
                fragment = fragments.get(position);
            }
        }
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = new MarketDollarsFragment();
                    break;
                case 1:
                    fragment = new MarketRmbFragment();
                    break;
            }
        }
        if(fragment != null) {
            if (fragments == null) {
                fragments = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.market_replace_layout, fragment);
            transaction.commit();
            fragments.put(position, fragment);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back){
            finish();
        }
    }
}
