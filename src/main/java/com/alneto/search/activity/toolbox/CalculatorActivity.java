/*
 * Hosts three calculator tabs under a blue select bar and swaps one fragment at a time into
 * R.id.replace_layout. initData shows tab 0, hooks the back and feedback icons, and sets the three
 * tab titles in the order that the switch in showFragment expects. Fragments are built on the
 * first visit and kept in fragmentCache by position, so each tab reuses its own instance when the
 * user comes back to it.
 */
package com.alneto.search.activity.toolbox;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.fragment.calculator.CalculatorMoneyManagerFragment;
import com.alneto.search.fragment.calculator.CalculatorPersonTaxFragment;
import com.alneto.search.fragment.calculator.CalculatorReservedFundsFragment;
import com.alneto.search.fragment.toolboxstudy.AncientPoetryTabSiCiFragment;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

/**
 * 计算器
 */

public class CalculatorActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener{

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.feedback)
    ImageView mFeedbackIcon;

    /**
     * Maps tab position to fragment. It stays null until the first showFragment call in initData.
     */
    HashMap<Integer, BaseFragment> fragmentCache;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_calculator_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        showFragment(0);
        mBack.setOnClickListener(this);
        mFeedbackIcon.setOnClickListener(this);
        // The title order here fixes the positions reported to onTitleClick: 0 is person tax, 1 is
        // reserved funds and 2 is money management, matching the fragments built in showFragment.
        mBlueTitle.setChildTitle(getResources().getText(R.string.calculator_person_tax).toString(),
                getResources().getText(R.string.calculator_reserved_funds).toString(),
                getResources().getText(R.string.calculator_manage_money).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    /**
     * 显示对应位置的 Fragment，已创建的 Fragment 会被缓存复用
     */
    private void showFragment(final int position) {
        BaseFragment fragment = null;

        if (fragmentCache != null) {
            if (fragmentCache.containsKey(position)) {
                fragment = fragmentCache.get(position);
            }
        }

        // A cache miss builds the fragment for positions 0 to 2. Any other position leaves it
        // null, and the method then does nothing.
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new CalculatorPersonTaxFragment();
                    break;
                case 1:
                    fragment = new CalculatorReservedFundsFragment();
                    break;
                case 2:
                    fragment = new CalculatorMoneyManagerFragment();
                    break;
                default:
                    break;
            }
        }

        if (fragment != null) {
            if(fragment instanceof AncientPoetryTabSiCiFragment){
                ((AncientPoetryTabSiCiFragment) fragment).setCategoryId(position);
            }
            if (fragmentCache == null) {
                fragmentCache = new HashMap<Integer, BaseFragment>();
            }

            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            // commit schedules the swap instead of performing it immediately, so the new fragment
            // appears on a later pass of the main thread, after this method returns.
            transaction.replace(R.id.replace_layout, fragment);
            transaction.commit();

            fragmentCache.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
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
            case R.id.feedback:
                // The feedback icon opens FeedBackActivity, while back just finishes this
                // activity.
                startActivity(new Intent(this,FeedBackActivity.class));
                break;
        }

    }
}
