/*
 * Drives a ClockView through a four-tab title bar. Tabs 0 to 2 pick a fixed city by index and show
 * its name plus a time label. Tab 3 hides that label and shows a spinner whose entries come from
 * two parallel string arrays: zoneNames holds the display names and zoneGmts holds the time zone
 * IDs at the same positions. Choosing an entry passes the zone and its name to the clock.
 * onDestroy stops the clock.
 */
package com.alneto.search.activity.toolbox;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.ClockView;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.TimeZone;

// 工具箱 世界钟
public class WorldClockActivity extends BaseActivity implements View.OnClickListener,
        TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.address)
    TextView mAddressText;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.clock_view)
    ClockView mClockView;
    @BindView(R.id.timmer_spinner)
    Spinner mZoneSpinner;
    /**
     * Raw ArrayAdapter over zoneNames. The spinner row layout is the platform one and the
     * drop-down row layout is the app's.
     */
    ArrayAdapter zoneAdapter;
    /**
     * Suffix added after each fixed city's name in the address text.
     */
    String timeLabel;
    /**
     * Indexed by spinner position, like zoneGmts; the two arrays must have the same length and
     * order.
     */
    String[] zoneNames;
    String[] zoneGmts;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_world_clock_layout;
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
        timeLabel = getResources().getString(R.string.world_clock_time);
        zoneNames = getResources().getStringArray(R.array.times_zones_title);
        zoneGmts = getResources().getStringArray(R.array.times_zones_gmt);
        mBlueTitle.setChildTitle(getResources().getText(R.string.world_clock_beijing).toString(),
                getResources().getText(R.string.world_clock_london).toString(),
                getResources().getText(R.string.world_clock_newyork).toString(),
                getResources().getText(R.string.world_clock_other).toString());
        // Starts on the first fixed city, matching the address text set next.
        mClockView.selectCity(0);
        mAddressText.setText(getResources().getString(R.string.world_clock_beijing) + timeLabel);
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);

        zoneAdapter = new ArrayAdapter(WorldClockActivity.this,android.R.layout.simple_spinner_item,zoneNames);
        zoneAdapter.setDropDownViewResource(R.layout.item_spinner_time_zone_layout);
        mZoneSpinner.setAdapter(zoneAdapter);

        mZoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only acts while the spinner is visible, so a selection event does not replace a
                // fixed city's clock while tabs 0 to 2 are shown. TimeZone.getTimeZone returns GMT
                // for an ID it cannot parse.
                if (zoneGmts != null && zoneNames != null && mZoneSpinner.getVisibility() == View.VISIBLE) {
                    mClockView.setCity(TimeZone.getTimeZone(zoneGmts[position]),zoneNames[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTitleClick(int position) {
        // The position is passed to the clock before the branch, including 3. For tab 3, setCity
        // below then sets the zone.
        mClockView.selectCity(position);
        if (position == 3) {
            mZoneSpinner.setVisibility(View.VISIBLE);
            mAddressText.setVisibility(View.GONE);
            if (zoneGmts != null && zoneNames != null) {
                //初始化默认时区
                mZoneSpinner.setSelection(0);
                mClockView.setCity(TimeZone.getTimeZone(zoneGmts[0]),
                        zoneNames[0]);
            }

        } else {
            // INVISIBLE rather than GONE keeps the spinner's space in the layout while the address
            // text is shown.
            mZoneSpinner.setVisibility(View.INVISIBLE);
            mAddressText.setVisibility(View.VISIBLE);
            if (position == 0) {
                mAddressText.setText(getResources().getString(R.string.world_clock_beijing) + timeLabel);
            } else if (position == 1) {
                mAddressText.setText(getResources().getString(R.string.world_clock_london) + timeLabel);
            } else if (position == 2) {
                mAddressText.setText(getResources().getString(R.string.world_clock_newyork) + timeLabel);
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the clock view's own updates once the activity is destroyed.
        mClockView.stop();
    }
}
