/*
 * Fragment that searches for bus routes between two stations picked in another screen. Clicking
 * either station view opens BusChooseStationActivity with the city under "currCity" and request
 * code 1 or 2. onActivityResult then writes the returned "stationName" into the matching view. The
 * search button sends the city and both shown names to HomePresenter.searchBusRoutes, and the
 * reply arrives through onBusData or onDone, which toggle between the list and the no-result view.
 * setCity must be called first, because an empty city stops the search.
 */
package com.alneto.search.fragment.common.bus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.bus.adapter.BusStopToStopAdapter;
import com.alneto.search.activity.common.bus.BusChooseStationActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.callback.text.FileCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.impl.HomePresenter;

public class BusStopToStopFragment extends BaseFragment implements View.OnClickListener,FileCallback{

    /**
     * City used for the route search and passed to the station picker. It stays null until setCity
     * is called.
     */
    String city;

    @BindView(R.id.station_start)
    TextView mStationStartView;

    @BindView(R.id.station_end)
    TextView mStationEndView;

    @BindView(R.id.search_btn)
    Button mSearchBtn;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.no_result)
    TextView mNoResultView;

    /**
     * Last names returned by the picker. The search itself reads the text of the station views,
     * not these fields.
     */
    String startStation;
    String endStation;
    /**
     * Station names sent with the latest search, used to label its result.
     */
    private String searchedStart, searchedEnd;

    /**
     * Created only when null in initView, so a rebuilt view keeps the same adapter.
     */
    BusStopToStopAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        // onClick casts this presenter to HomePresenter, so newPresenter must return one.
        return newPresenter();
    }

    @Override
    protected void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        if (null == adapter) adapter = new BusStopToStopAdapter(getContext());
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
        return R.layout.fragment_bus_stop_to_stop_layout;
    }

    protected HomePresenter newPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onBusData(String json) {
        // A null or empty json shows the no-result view and hides the list. Any other string goes
        // to the adapter.
        if (TextUtils.isEmpty(json)){
            mNoResultView.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
            mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
            mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
            // Station names are the ones captured when the search was sent.
            adapter.setStops(json, searchedStart, searchedEnd, city);
            mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
            mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
        }
    }

    /**
     * Shows no result and gives the button its normal look back, the same as an empty onBusData.
     */
    @Override
    public void onDone() {
        mNoResultView.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.GONE);
        mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
        mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                // A route search needs the city and both station names to be non-empty. Picking
                // only one station sends nothing.
                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(mStationStartView.getText().toString()) && !TextUtils.isEmpty(mStationEndView.getText().toString())) {
                    // Copied at send time, so a station picked again before the reply arrives does
                    // not change how that reply is labelled.
                    searchedStart = mStationStartView.getText().toString();
                    searchedEnd = mStationEndView.getText().toString();
                    ((HomePresenter)presenter).searchBusRoutes(city, searchedStart, searchedEnd);
                    InputMethodManager inputMethodManager =
                            (InputMethodManager)
                                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The screen has no text field, so the keyboard is hidden using the end
                    // station view's window token.
                    inputMethodManager.hideSoftInputFromWindow(mStationEndView.getWindowToken(), 0);
                }
                // onBusData and onDone are the only places that restore the normal button look.
                mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_unselecte));
                mSearchBtn.setTextColor(Color.GRAY);
                break;
            case R.id.station_start:
                // Both station views open the same picker with the current city. Only the request
                // code tells onActivityResult which view to fill.
                Intent intent = new Intent(getContext(), BusChooseStationActivity.class);
                intent.putExtra("currCity", city);
                startActivityForResult(intent, 1);
                break;
            case R.id.station_end:
                Intent intentEnd = new Intent(getContext(), BusChooseStationActivity.class);
                intentEnd.putExtra("currCity", city);
                startActivityForResult(intentEnd, 2);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with code 1 or 2 changes anything; a cancelled picker leaves the shown
        // name as it was.
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 picks the start station, 2 the end station
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // The returned name is both kept in the field and shown in the view, and the search
            // reads it from the view.
            startStation = data.getStringExtra("stationName");
            mStationStartView.setText(startStation);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            endStation = data.getStringExtra("stationName");
            mStationEndView.setText(endStation);
        }
    }
}
