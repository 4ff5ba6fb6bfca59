/*
 * Shows three bus query tabs (lines, stations and stop-to-stop) for a city the user can change.
 * The city starts from the stored "currBusCity" preference and is shown in mCityName. showPage
 * reads that label and passes it to the fragment for the chosen tab, whether the fragment is new
 * or cached in pageFragments. Tapping choose_city opens BusCityActivity with request code 3.
 * onActivityResult then takes the returned "busCityName", updates the label and pushes the city
 * into the fragment at currentPosition.
 */
package com.alneto.search.activity.common;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.common.bus.BusCityActivity;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.fragment.common.bus.BusLinesFragment;
import com.alneto.search.fragment.common.bus.BusStationFragment;
import com.alneto.search.fragment.common.bus.BusStopToStopFragment;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class BusStationActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.choose_city)
    ImageView mChooseCity;
    @BindView(R.id.city_name)
    TextView mCityName;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * One fragment per tab index, kept so that revisiting a tab reuses its instance.
     */
    HashMap<Integer, BaseFragment> pageFragments;

    /**
     * Holds the same text as mCityName, but showPage reads the label, not this field.
     */
    private String currentCity;
    /**
     * The tab last picked through onTitleClick. onActivityResult uses it to find the fragment that
     * gets the new city.
     */
    private int currentPosition;

    @Override
    protected void initData() {
        // The cast assumes the stored preference value is a String.
        currentCity = (String) PreferenceStore.getValue("currBusCity", "北京");
        mCityName.setText(currentCity);
        //默认显示 公车查询
        showPage(0);
        //初始化各个Title
        mBlueTitle.setChildTitle(getResources().getText(R.string.bus_station_lines_title).toString(), getResources().getText(R.string.bus_station_pot_title).toString()
                , getResources().getText(R.string.bus_station_pot_to_pot_title).toString());
        //添加点击监听
        mBack.setOnClickListener(this);
        //初始化监听
        mBlueTitle.setBlueTitleClickListener(this);

        //添加点击监听
        mBack.setOnClickListener(this);
        mChooseCity.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.choose_city:
                // Request code 3 ties the returned result to the check in onActivityResult.
                startActivityForResult(new Intent(this, BusCityActivity.class), 3);
                break;
        }
    }

    private void showPage(int position) {
        //查找已经存在的Fragment
        BaseFragment fragment = null;
        if (pageFragments != null && pageFragments.containsKey(position)) {
            fragment = pageFragments.get(position);
        }

        // A new fragment gets the city before it is attached.
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new BusLinesFragment();
                    ((BusLinesFragment) fragment).setCity(mCityName.getText().toString());
                    break;
                case 1:
                    fragment = new BusStationFragment();
                    ((BusStationFragment) fragment).setCity(mCityName.getText().toString());
                    break;
                case 2:
                    fragment = new BusStopToStopFragment();
                    ((BusStopToStopFragment) fragment).setCity(mCityName.getText().toString());
                    break;
            }
        } else {
            // A cached fragment is handed the current label again, because the city may have
            // changed while its tab was hidden.
            switch (position) {
                case 0:
                    ((BusLinesFragment) fragment).setCity(mCityName.getText().toString());
                    break;
                case 1:
                    ((BusStationFragment) fragment).setCity(mCityName.getText().toString());
                    break;
                case 2:
                    ((BusStopToStopFragment) fragment).setCity(mCityName.getText().toString());
                    break;
            }
        }

        if (fragment != null) {
            if (pageFragments == null) pageFragments = new HashMap<>();

            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();

            // The container on this screen is bus_layout, not replace_layout.
            fragmentTransaction.replace(R.id.bus_layout, fragment);
            fragmentTransaction.commit();
            pageFragments.put(position, fragment);
        }

    }

    @Override
    public void onTitleClick(int index) {
        if (index != -1) {
            showPage(index);
            currentPosition = index;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_bus_station_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the result is not RESULT_OK, the city and fragments stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                //获取传过去的值
                currentCity = data.getStringExtra("busCityName");
                mCityName.setText(currentCity);

                for (int i = 0; i < pageFragments.size(); i++) {

                    Fragment fragment = pageFragments.get(currentPosition);

                    // The instanceof chain calls setCity on the matching fragment class. Fragments
                    // on other tabs get the new city from showPage when they are next shown.
                    if (fragment != null && fragment instanceof BusLinesFragment) {
                        ((BusLinesFragment) fragment).setCity(currentCity);
                    } else if (fragment != null && fragment instanceof BusStationFragment) {
                        ((BusStationFragment) fragment).setCity(currentCity);
                    } else if (fragment != null && fragment instanceof BusStopToStopFragment) {
                        ((BusStopToStopFragment) fragment).setCity(currentCity);
                    }
                }
            }
        }
    }
}
