/*
 * Lists the subway lines for a station in the city stored under "currSubwayCity". initData reads
 * the station name from the intent, titles the page, attaches SubwayLinesAdapter to a vertical
 * list and asks ProfilePresenter for the station's detail. The presenter returns JSON through
 * onSubwayData, which loads it into the adapter and then fills the total label from the adapter's
 * item count and the station name.
 */
package com.alneto.search.activity.common.subway;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.subway.adapter.SubwayLinesAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.impl.ProfilePresenter;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.callback.text.WarningCallback;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.TopBigTitleView;

/**
 * Lists the lines for the station named in the "stationName" extra. The presenter delivers results
 * through onSubwayData.
 */
public class SubwayStationSearchActivity extends BaseActivity
    implements View.OnClickListener, WarningCallback {
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.total_num)
    TextView mTotalNum;

    SubwayLinesAdapter adapter;
    String stationName;
    String city;
    private boolean loaded;

    @Override
    protected BasePresenter createPresenter() {
        // Builds the presenter around this activity, which implements WarningCallback, where
        // onSubwayData is declared.
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_subway_station_list_layout;
    }

    protected ProfilePresenter initExtra() {
        return new ProfilePresenter(this);
    }


    @Override
    protected void initData() {
        stationName = getIntent().getStringExtra("stationName");
        // With no stored currSubwayCity value the literal default city is used; a stored value
        // must be a String for this cast.
        city = (String)PreferenceStore.getValue("currSubwayCity","北京");
        mTitleView.setTitle(stationName);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));

        // An adapter left from an earlier initData call is reused, keeping its current lines.
        if(adapter == null) {
            adapter = new SubwayLinesAdapter(this);
        }
        // The adapter is attached before the load starts, so onSubwayData always finds it set.
        mRecycler.setAdapter(adapter);

        ((ProfilePresenter) presenter).loadSubwayStationDetail(city,stationName);
        loaded = true;
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onSubwayData(String json) {

        adapter.loadLines(json);
        // Runs after loadLines, so the count reflects this result; the count is passed as an int,
        // e.g. 4 lines give 4 and the station name as format arguments.
        mTotalNum.setText(String.format(getResources().getString(R.string.bus_station_detail_total_num),adapter.getItemCount(),stationName));
    }

    @Override
    public void onDone() {

    }
}
