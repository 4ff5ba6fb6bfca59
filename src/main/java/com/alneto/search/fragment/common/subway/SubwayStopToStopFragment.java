/*
 * Finds subway routes between two stations in the city given through setCity. Tapping a station
 * label opens SubwayChooseStationActivity, with request code 1 for the start label and 2 for the
 * end label. onActivityResult writes the returned name into the matching label. The search button
 * sends the city and both label texts to ProfilePresenter and keeps them as searchedStart and
 * searchedEnd. The reply reaches onSubwayData, which shows either the list or the no-result text;
 * onDone shows the no-result text.
 */
package com.alneto.search.fragment.common.subway;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.common.subway.SubwayChooseStationActivity;
import com.alneto.search.subway.adapter.SubwayStopToStopAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.callback.text.WarningCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.impl.ProfilePresenter;

public class SubwayStopToStopFragment extends BaseFragment implements View.OnClickListener, WarningCallback {

    @BindView(R.id.search_btn)
    Button mSearchBtn;

    @BindView(R.id.station_start)
    TextView mStationStartView;

    @BindView(R.id.station_end)
    TextView mStationEndView;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.no_result)
    TextView mNoResultView;

    String city;
    SubwayStopToStopAdapter adapter;
    /**
     * Last names returned by the chooser; the search reads the label texts, not these fields.
     */
    String startStation, endStation;
    /**
     * Station names sent with the latest search, used to label its result.
     */
    private String searchedStart, searchedEnd;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created only when absent, so a second initView call keeps the same adapter and its data.
        if (adapter == null) {
            adapter = new SubwayStopToStopAdapter(getContext());
        }
        mRecycler.setAdapter(adapter);

        mSearchBtn.setOnClickListener(this);
        mStationStartView.setOnClickListener(this);
        mStationEndView.setOnClickListener(this);
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subway_stop_to_stop_layout;
    }

    /**
     * createPresenter delegates here, and onClick casts the presenter back to ProfilePresenter, so
     * an override must return that type.
     */
    protected ProfilePresenter newPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void onSubwayData(String json) {
        // A null or empty reply hides the list and shows the no-result text. Any other reply shows
        // the list and passes the reply, both station names and the city to the adapter.
        if (TextUtils.isEmpty(json)) {
            mNoResultView.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
            // Station names are the ones captured when the search was sent.
            adapter.loadStops(json, searchedStart, searchedEnd, city);
        }
    }

    @Override
    public void onDone() {
        // Shows the no-result text whatever onSubwayData last displayed; if it runs after a
        // non-empty reply, that list is hidden.
        mNoResultView.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // The city and both labels must be non-empty; with city "A" and an empty start
                // label, nothing is sent and searchedStart keeps its earlier value.
                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(mStationStartView.getText().toString()) && !TextUtils.isEmpty(mStationEndView.getText().toString())) {
                    searchedStart = mStationStartView.getText().toString();
                    searchedEnd = mStationEndView.getText().toString();
                    ((ProfilePresenter) presenter).searchSubwayRoutes(city, searchedStart, searchedEnd);
                    // The end label's window token is used to hide the keyboard; views in the same
                    // window share that token.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mStationEndView.getWindowToken(), 0);
                }
                break;
            case R.id.station_start:
                // The "currCity" extra passes the current city to the chooser, and request code 1
                // marks the pick as the start station.
                Intent intent = new Intent(getContext(), SubwayChooseStationActivity.class);
                intent.putExtra("currCity", city);
                startActivityForResult(intent, 1);
                break;
            case R.id.station_end:
                // Reuses the intent variable declared in the station_start case, since all cases
                // of a switch share one scope.
                intent = new Intent(getContext(), SubwayChooseStationActivity.class);
                intent.putExtra("currCity", city);
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 or 2 is handled and reads the "stationName" extra; a
        // cancelled pick or any other code leaves both labels unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            startStation = data.getStringExtra("stationName");
            mStationStartView.setText(startStation);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            endStation = data.getStringExtra("stationName");
            mStationEndView.setText(endStation);
        }
    }
}
