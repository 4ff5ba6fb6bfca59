/*
 * Shows recommended routes between a start and an end station as a list of transfers. initData
 * reads both station names and an optional serialized BusStopToStopBean from the intent, and fills
 * the description from that bean. It then asks the HomePresenter to load route detail for the
 * stored city, both stations, and the bean's id and type. The presenter was created with this
 * activity as FileCallback and returns JSON through onBusData, which passes it to a
 * BusStopToStopExchangeAdapter.
 */
package com.alneto.search.activity.common.bus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.bus.adapter.BusStopToStopExchangeAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.common.bus.BusStopToStopBean;
import com.alneto.search.callback.text.FileCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.HomePresenter;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.TopBigTitleView;

public class BusStopToStopDetailActivity extends BaseActivity implements View.OnClickListener, FileCallback {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.total_num)
    TextView mTotalDesc;

    BusStopToStopExchangeAdapter adapter;
    String currCity;
    String startStation;
    String endStation;
    String lineId,lineType;
    BusStopToStopBean stopInfo;
    private boolean loaded;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_bus_stop_to_stop_detail_layout;
    }

    protected HomePresenter initExtra(){
        return new HomePresenter(this);
    }

    @Override
    protected void initData() {

        mTitleView.setTitle(R.string.bus_recommend_lines);

        startStation = getIntent().getStringExtra("start");
        endStation = getIntent().getStringExtra("end");
        // getSerializableExtra returns null when infoBean is absent, and the cast needs the extra
        // to be a BusStopToStopBean.
        stopInfo = (BusStopToStopBean) getIntent().getSerializableExtra("infoBean");

        // Without infoBean, lineId and lineType stay null and are still passed to
        // loadBusRouteDetail. The description text is then left unset.
        if(stopInfo != null){
            lineId = stopInfo.getId();
            lineType = stopInfo.getType();
            // The format receives start, end, the bean's total station count and its exchange
            // value, in that order.
            mTotalDesc.setText(String.format(getResources().getString(R.string.bus_station_stop_to_stop_exchange_desc), startStation, endStation, stopInfo.getTotal_station(), stopInfo.getExchange()));
        }

        // Falls back to a fixed default city if none was stored.
        currCity = (String) PreferenceStore.getValue("currBusCity","北京");

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            adapter = new BusStopToStopExchangeAdapter(this);
        }
        // Attached before the request is sent, so onBusData has an adapter to fill.
        mRecycler.setAdapter(adapter);

        ((HomePresenter)presenter).loadBusRouteDetail(currCity, startStation, endStation,lineId,lineType);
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
        // Only the list is updated here; the description set in initData is not refreshed from
        // this data.
        adapter.setExchanges(json);
    }

    @Override
    public void onDone() {

    }
}
