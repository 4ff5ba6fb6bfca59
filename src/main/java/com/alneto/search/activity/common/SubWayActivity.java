/*
 * Shows subway information for one city in three tabs (lines, stations, and stop-to-stop) under a
 * blue tab bar. The city name starts from the preference key currSubwayCity, defaulting to 北京, and
 * is shown in mCityName. showFragment reads the city from that TextView whenever it creates or
 * reshows a tab's fragment, caches fragments per tab index in the fragments map, and swaps them
 * into R.id.subway_layout. Tapping choose_city opens SubwayCityActivity for a result; the returned
 * name replaces the label and is pushed into the selected tab's fragment.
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
import com.alneto.search.activity.common.subway.SubwayCityActivity;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.fragment.common.subway.SubwayLinesFragment;
import com.alneto.search.fragment.common.subway.SubwayStationFragment;
import com.alneto.search.fragment.common.subway.SubwayStopToStopFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class SubWayActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener{
    @BindView(R.id.city_name)
    TextView mCityName;
    @BindView(R.id.choose_city)
    ImageView mChooseCity;
    FragmentManager fragmentManager;    //fragment管理器
    FragmentTransaction fragmentTransaction;    //fragment事务
    /**
     * Maps tab index to fragment and is created by the first showFragment call. onActivityResult
     * reads this map, so showFragment(0) in initData must have run first.
     */
    HashMap<Integer, BaseFragment> fragments; //存放fragments
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    /**
     * Tab last selected through onTitleClick; its default of 0 matches the tab initData shows.
     */
    private int selectedTab;
    private String cityName;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_subway_station_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        cityName= (String) PreferenceStore.getValue("currSubwayCity","北京");
        // Set before showFragment(0), because the new fragment takes its city from this view's
        // text.
        mCityName.setText(cityName);

        showFragment(0);

        mBlueTitle.setChildTitle(getResources().getText(R.string.subway_station_lines_title).toString(),
                getResources().getText(R.string.subway_station_pot_title).toString(),
                getResources().getText(R.string.subway_station_pot_to_pot_title).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);

        mBack.setOnClickListener(this);
        mChooseCity.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.back) {
            finish();
        } else if(view.getId() == R.id.choose_city) {
            // Request code 4 must match the check in onActivityResult.
            startActivityForResult(new Intent(this, SubwayCityActivity.class), 4);
        }
    }

    private void showFragment(int position) {
        BaseFragment fragment = null;
        if (fragments != null && fragments.containsKey(position)) {
            fragment = fragments.get(position);
        }
        if (fragment == null) {
            // Positions outside 0 to 2 leave fragment null, so nothing is shown or cached.
            switch (position) {
                case 0:
                    fragment = new SubwayLinesFragment();
                    ((SubwayLinesFragment) fragment).setCity(mCityName.getText().toString());
                    break;
                case 1:
                    fragment = new SubwayStationFragment();
                    ((SubwayStationFragment) fragment).setCity(mCityName.getText().toString());
                    break;
                case 2:
                    fragment = new SubwayStopToStopFragment();
                    ((SubwayStopToStopFragment) fragment).setCity(mCityName.getText().toString());
                    break;
            }
        } else {
            // A cached fragment is given the current label text again, so a tab reshown after a
            // city change picks up the new city.
            switch (position) {
                case 0:
                    ((SubwayLinesFragment) fragment).setCity(mCityName.getText().toString());
                    break;
                case 1:
                    ((SubwayStationFragment) fragment).setCity(mCityName.getText().toString());
                    break;
                case 2:
                    ((SubwayStopToStopFragment) fragment).setCity(mCityName.getText().toString());
                    break;
            }
        }

        if (fragment != null) {
            if (fragments == null) {
                fragments = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();    //fragment管理器
            fragmentTransaction = fragmentManager.beginTransaction();
            // replace swaps out the previous tab's fragment, while the map keeps each instance so
            // it can be put back later.
            fragmentTransaction.replace(R.id.subway_layout, fragment);
            fragmentTransaction.commit();
            fragments.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        // A position of -1 means there is no tab to show, so both the visible fragment and
        // selectedTab stay as they were.
        if (position != -1) {
            showFragment(position);
            selectedTab = position;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's request code with RESULT_OK is handled, and data is read only in
        // that case.
        if (resultCode == RESULT_OK && requestCode==4){
            cityName=data.getStringExtra("subwayCityName");

            mCityName.setText(cityName);
            for (int i=0;i<fragments.size();i++){
                // Looks up the fragment of selectedTab, checks its class, and calls that class's
                // setCity with the returned name. Fragments of other tabs get the new name from
                // the label when showFragment shows them again.
                Fragment baseFragment= fragments.get(selectedTab);
                if (baseFragment != null && baseFragment instanceof SubwayLinesFragment){
                    ((SubwayLinesFragment) baseFragment).setCity(cityName);
                }else if (baseFragment != null && baseFragment instanceof SubwayStationFragment){
                    ((SubwayStationFragment) baseFragment).setCity(cityName);
                }else if (baseFragment != null && baseFragment instanceof SubwayStopToStopFragment){
                    ((SubwayStopToStopFragment) baseFragment).setCity(cityName);
                }
            }
        }
    }
}
