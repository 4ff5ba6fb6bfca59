/*
 * Shows the stations of one subway line, passed as the serializable "subwayLinesBean" extra.
 * initData sets the title, attaches SubwayStationAdapter and asks ProfilePresenter for the line's
 * detail by id. onSubwayData parses the reply into lineDetail and shows the up direction with its
 * start and end stations. Each tap on the reverse view swaps between the up and down station
 * lists, tracked by reversed. Without the extra, no request is made and no listener is set.
 */
package com.alneto.search.activity.common.subway;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.subway.adapter.SubwayStationAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.subway.SubwayLinesBean;
import com.alneto.search.bean.common.subway.SubwayLinesDetailBean;
import com.alneto.search.callback.text.WarningCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.ProfilePresenter;
import com.alneto.search.view.TopBigTitleView;

public class SubwayLinesDetailActivity extends BaseActivity implements View.OnClickListener,WarningCallback {
    @BindView(R.id.tool_bar_layout) TopBigTitleView mTitleView;
    @BindView(R.id.station_start) TextView mStationStart;
    @BindView(R.id.station_end) TextView mStationEnd;
    @BindView(R.id.reverse) ImageView mReverse;
    @BindView(R.id.recycler) RecyclerView mRecycler;

    SubwayLinesBean lineBean;
    /**
     * Null until onSubwayData, so reverse taps before the reply arrives do nothing.
     */
    SubwayLinesDetailBean lineDetail;
    SubwayStationAdapter stationAdapter;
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
        return R.layout.acitivity_subway_lines_detail_layout;
    }

    protected ProfilePresenter initExtra(){
        return new ProfilePresenter(this);
    }

    @Override
    protected void initData() {
        lineBean = (SubwayLinesBean)getIntent().getSerializableExtra("subwayLinesBean");
        if(lineBean != null){
            mTitleView.setTitle(lineBean.getBus());
            mRecycler.setLayoutManager(new LinearLayoutManager(this));
            if(stationAdapter == null)
                stationAdapter = new SubwayStationAdapter(this);
            mRecycler.setAdapter(stationAdapter);
            ((ProfilePresenter)presenter).loadSubwayLineDetail(lineBean.getId());
            mReverse.setOnClickListener(this);
            // true means the up direction is shown, which matches what onSubwayData loads first.
            // The first tap therefore switches to the down direction.
            reversed = true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.reverse:
                // Guards against taps that arrive before the detail has been parsed.
                if(lineDetail != null) {
                    if(reversed) {
                        reversed = false;
                        // Both directions pass the same descp along with their station list.
                        stationAdapter.loadStations(lineDetail.getDown_station(),lineDetail.getDescp());
                        mStationStart.setText(lineDetail.getDown_start());
                        mStationEnd.setText(lineDetail.getDown_end());
                    }else{
                        reversed = true;
                        stationAdapter.loadStations(lineDetail.getUp_station(),lineDetail.getDescp());
                        mStationStart.setText(lineDetail.getUp_start());
                        mStationEnd.setText(lineDetail.getUp_end());
                    }
                }
                break;
        }
    }

    @Override
    public void onSubwayData(String json) {
        // Parsing must finish first, because the lines after it read lineDetail.
        parseLineDetail(json);
        stationAdapter.loadStations(lineDetail.getUp_station(),lineDetail.getDescp());
        mStationStart.setText(lineDetail.getUp_start());
        mStationEnd.setText(lineDetail.getUp_end());
    }

    @Override
    public void onDone() {

    }

    /**
     * Reads the outer object into CommonJsonItemBeanList, then parses its listData string as a
     * single SubwayLinesDetailBean object, not as an array.
     */
    private void parseLineDetail(String json){
        CommonJsonItemBeanList beanList = JSON.parseObject(json,CommonJsonItemBeanList.class);
        lineDetail = JSON.parseObject(beanList.getlistData(),SubwayLinesDetailBean.class);
    }
}
