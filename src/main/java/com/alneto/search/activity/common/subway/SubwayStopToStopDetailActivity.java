/*
 * Shows the recommended subway route between two stations in the city stored under
 * "currSubwayCity". initData reads the start and end station names and a SubwayStopToStopBean from
 * the intent, writes a summary from the bean, and asks ProfilePresenter for the route detail using
 * the bean's id and type. The JSON answer comes back through onSubwayData and is loaded into
 * SubwayExchangeAdapter for the list.
 */
package com.alneto.search.activity.common.subway;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.common.subway.SubwayStopToStopBean;
import com.alneto.search.presenter.impl.ProfilePresenter;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.callback.text.WarningCallback;
import com.alneto.search.subway.adapter.SubwayExchangeAdapter;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.TopBigTitleView;

public class SubwayStopToStopDetailActivity extends BaseActivity
        implements View.OnClickListener, WarningCallback {
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.total_num)
    TextView mTotalDesc;

    SubwayExchangeAdapter adapter;
    String startStation;
    String endStation;
    String stopId;
    String type;
    String city;
    /**
     * Summary of the chosen route, passed in under the "infoBean" extra; its id and type select
     * the route in the detail request.
     */
    SubwayStopToStopBean stopInfo;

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
        return R.layout.acitivity_subway_stop_to_stop_detail_layout;
    }

    protected ProfilePresenter initExtra() {
        return new ProfilePresenter(this);
    }


    @Override
    protected void initData() {


        mTitleView.setTitle(R.string.bus_recommend_lines);

        startStation = getIntent().getStringExtra("start");
        endStation = getIntent().getStringExtra("end");
        stopInfo = (SubwayStopToStopBean) getIntent().getSerializableExtra("infoBean");
        // Without the bean, stopId and type stay null and the summary label keeps its layout text,
        // yet the route request below is still made with those null values.
        if(stopInfo!=null) {
            stopId = stopInfo.getId();
            type = stopInfo.getType();
            // Fills the format with start name, end name, the bean's total station count and its
            // exchange value, in that order.
            mTotalDesc.setText(String.format(getResources().getString(R.string.bus_station_stop_to_stop_exchange_desc),
                    startStation,endStation,stopInfo.getTotal_station(),stopInfo.getExchange()));
        }
        // Falls back to the literal default city when no currSubwayCity value is stored.
        city = (String)PreferenceStore.getValue("currSubwayCity","北京");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));

        // A repeat initData call keeps the existing adapter and its exchanges.
        if(adapter == null) {
            adapter = new SubwayExchangeAdapter(this);
        }
        // The adapter is attached before loadSubwayRouteDetail, so results reaching onSubwayData
        // have somewhere to go.
        mRecycler.setAdapter(adapter);

        ((ProfilePresenter) presenter).loadSubwayRouteDetail(city,startStation,endStation,stopId,type);
        loaded = true;
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onSubwayData(String json) {

        // Only the list is updated here; the summary label was already set from the bean in
        // initData.
        adapter.loadExchanges(json);
    }

    @Override
    public void onDone() {

    }
}
