/*
 * Hosts two pages under a blue tab bar, the almanac page at position 0 and the lucky-day page at
 * position 1, and swaps them into one container. initData labels both tabs, shows position 0, and
 * then routes each tab click to showFragment with the clicked position. Fragments are cached by
 * position, so going back to a tab reuses the same instance.
 */
package com.alneto.search.activity.main;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.fragment.common.CalendarAlmanacFragment;
import com.alneto.search.fragment.common.CalendarLuckyDayFragment;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

/**
 * 农历页面activity
 */

public class CalenderAlmanacActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mTopTitle;

    /**
     * Created on the first page shown. Maps each tab position to the fragment last shown there.
     */
    HashMap<Integer, BaseFragment> fragments;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_calender_almanac_layout;
    }

    /**
     * No presenter is used, because the page only switches fragments.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        mTopTitle.setChildTitle(getResources().getString(R.string.calendar_almanac_old),
                getResources().getString(R.string.calendar_almanac_choose_lucky_day));
        showFragment(0);
        mTopTitle.setBlueTitleClickListener(this);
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

    @Override
    public void onTitleClick(int position) {
        showFragment(position);
    }

    /**
     * Positions other than 0 and 1 produce no fragment and leave the current page as it is.
     * replace removes whatever fragment is in the container, so only one page is attached at a
     * time.
     */
    private void showFragment(int position) {
        BaseFragment fragment = null;
        if (fragments != null && fragments.containsKey(position)) {
            fragment = fragments.get(position);
        }
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new CalendarAlmanacFragment();
                    break;
                case 1:
                    fragment = new CalendarLuckyDayFragment();
                    break;
            }
        }

        if (fragment != null) {
            if (fragments == null) {
                fragments = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.replace_layout,fragment);
            fragmentTransaction.commit();
            fragments.put(position,fragment);
        }
    }
}
