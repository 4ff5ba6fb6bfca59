/*
 * Lists the bus lines for a named station, using the same layout and presenter call as the station
 * detail screen. initData takes the station name from the intent and the city from stored
 * preferences, sets the title and attaches a BusLinesAdapter. It then starts loadBusStationDetail
 * on the HomePresenter, which was given this activity as its callback. onBusData hands the
 * returned JSON to the adapter and updates the total line.
 */
package com.alneto.search.activity.common.bus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.bus.adapter.BusLinesAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.text.FileCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.HomePresenter;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.TopBigTitleView;

public class BusStationSearchActivity extends BaseActivity implements View.OnClickListener, FileCallback {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.total_num)
    TextView mTotalNum;

    BusLinesAdapter adapter;
    String currCity;
    String stationName;
    private boolean loaded;

    @Override
    protected BasePresenter createPresenter() {
        // initExtra builds the presenter with this activity as its FileCallback; the cast in
        // initData relies on this being a HomePresenter.
        return initExtra();
    }

    @Override
    protected void initView() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_bus_station_list_layout;
    }

    protected HomePresenter initExtra(){
        return new HomePresenter(this);
    }

    @Override
    protected void initData() {

        stationName = getIntent().getStringExtra("stationName");
        // Without a stored currBusCity, the fixed default city is used.
        currCity = (String) PreferenceStore.getValue("currBusCity","北京");


        mTitleView.setTitle(stationName);


        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            adapter = new BusLinesAdapter(this);
        }
        // The adapter is in place before the load starts, because onBusData fills it.
        mRecycler.setAdapter(adapter);

        ((HomePresenter)presenter).loadBusStationDetail(currCity, stationName);
        loaded=true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onBusData(String json) {
        adapter.setBusLines(json);
        // The item count goes in as an int and is read after setBusLines, so it reflects the lines
        // just parsed.
        mTotalNum.setText(String.format(getResources().getString(R.string.bus_station_detail_total_num), adapter.getItemCount() , stationName));
    }

    @Override
    public void onDone() {

    }
}
