/*
 * Shows the stations of one bus line and lets the user switch between its up and down directions.
 * initData reads the BusLinesBean extra "busLinesBean", sets the title and adapter, asks
 * HomePresenter for the line's detail by id and wires the reverse button. onBusData parses the
 * detail into detailBean and shows the up direction. Each reverse tap swaps the adapter's stations
 * and the start and end labels between down and up, tracked by the reversed flag.
 */
package com.alneto.search.activity.common.bus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.bus.adapter.BusStationAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.bus.BusLinesBean;
import com.alneto.search.bean.common.bus.BusLinesDetailBean;
import com.alneto.search.callback.text.FileCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.HomePresenter;
import com.alneto.search.view.TopBigTitleView;

/***
 *  公交线路详情
 */
public class BusLinesDetailActivity extends BaseActivity implements View.OnClickListener, FileCallback {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.reverse)
    ImageView mReverse;

    @BindView(R.id.station_start)
    TextView mStationStart;

    @BindView(R.id.station_end)
    TextView mStationEnd;

    BusLinesBean linesBean;
    /**
     * Null until the first response; onClick ignores taps while it is null.
     */
    BusLinesDetailBean detailBean;
    BusStationAdapter adapter;

    /**
     * True while the up direction is shown, false for down.
     */
    private boolean reversed;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_bus_lines_detail_layout;
    }

    protected HomePresenter initExtra() {
        return new HomePresenter(this);
    }

    @Override
    protected void initData() {
        linesBean = (BusLinesBean) getIntent().getSerializableExtra("busLinesBean");
        // Without the extra none of the setup runs, including the detail request.
        if (linesBean != null){
            mTitleView.setTitle(linesBean.getBus());

            mRecycler.setLayoutManager(new LinearLayoutManager(this));
            if (adapter == null){
                adapter = new BusStationAdapter(this);
            }
            mRecycler.setAdapter(adapter);

            HomePresenter presenter = (HomePresenter) this.presenter;
            // The detail arrives in onBusData.
            presenter.loadBusLineDetail(linesBean.getId());

            mReverse.setOnClickListener(this);

            // Set before any data arrives so that it matches the up direction onBusData first
            // shows.
            reversed = true;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.reverse:
                if (detailBean != null){
                    // After the first load, a tap shows down and clears the flag, and a second tap
                    // returns to up.
                    if (reversed){
                        reversed = false;
                        adapter.setStations(detailBean.getDown_station(), detailBean.getDescp());
                        mStationStart.setText(detailBean.getDown_start());
                        mStationEnd.setText(detailBean.getDown_end());
                    } else {
                        reversed = true;
                        adapter.setStations(detailBean.getUp_station(), detailBean.getDescp());
                        mStationStart.setText(detailBean.getUp_start());
                        mStationEnd.setText(detailBean.getUp_end());
                    }
                }
                break;
        }
    }

    @Override
    public void onBusData(String json) {
        parseDetail(json);
        // Each response shows the up direction; the adapter gets the getDescp description with
        // either direction.
        adapter.setStations(detailBean.getUp_station(), detailBean.getDescp());
        mStationStart.setText(detailBean.getUp_start());
        mStationEnd.setText(detailBean.getUp_end());
    }

    @Override
    public void onDone() {

    }


    /**
     * Two-step parse: the response wrapper first, then its listData string as a
     * BusLinesDetailBean, which replaces any earlier detail.
     */
    private void parseDetail(String content){
        CommonJsonItemBeanList commonBean = JSON.parseObject(content, CommonJsonItemBeanList.class);
        detailBean = JSON.parseObject(commonBean.getlistData(), BusLinesDetailBean.class);
    }
}
