/*
 * Lets the user search bus stations in the current bus city and returns the tapped station name to
 * the caller. initData reads the city from the "currBusCity" preference, binds the list to
 * StationAdapter and wires the buttons. A search click sends the city and text to HomePresenter
 * and greys the button. The answer arrives through the FileCallback methods onBusData or onDone,
 * which switch between the list and the no-result view and restore the button. parseStations
 * refills stationNames, the list that both the adapter and the row click listener read, and a
 * tapped row is returned under "stationName" with RESULT_OK.
 */
package com.alneto.search.activity.common.bus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.callback.text.FileCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.HomePresenter;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.AutoHintEditText;
import com.alneto.search.view.TopBigTitleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/***
 * 公交-选站
 */
public class BusChooseStationActivity extends BaseActivity implements View.OnClickListener, FileCallback {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    @BindView(R.id.listview)
    ListView mListView;

    @BindView(R.id.search_btn)
    Button mSearchBtn;

    @BindView(R.id.search_text)
    AutoHintEditText mSearchText;

    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.no_result)
    TextView mNoResultView;
    /**
     * Read once in initData and sent with every search, so a city change made elsewhere is not
     * seen by a screen that is already open.
     */
    String city;
    /**
     * Null until the first non-empty response; later searches clear and refill this same list, so
     * the adapter and the click listener read the current results.
     */
    List<String> stationNames;
    StationAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // onClick casts the presenter field to HomePresenter, so what is returned here must stay a
        // HomePresenter.
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_choose_subway_station_layout;
    }

    protected HomePresenter initExtra() {
        return new HomePresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.bus_choose_station);
        // BusCityActivity.onCityClick writes this key; with nothing stored, the fixed default name
        // is used.
        city = (String) PreferenceStore.getValue("currBusCity", "北京");

        if (adapter == null) {
            adapter = new StationAdapter(this);
        }
        mListView.setAdapter(adapter);
        mCancel.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
        // Returning "" drops an insert that is exactly a newline, so Enter adds no line break;
        // returning null keeps any other input unchanged. A paste with a newline among other
        // characters is not caught.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                if (charSequence.toString().contentEquals("\n"))
                    return "";
                else
                    return null;
            }
        };

        // setFilters replaces the view's existing filters, so this newline filter is the only one
        // on the field.
        mSearchText.setFilters(new InputFilter[]{inputFilter});

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Before any result the list is null and taps do nothing; a row position is also a
                // stationNames index because getView draws stationNames.get(i).
                if (stationNames != null){
                    Intent intent = new Intent();
                    intent.putExtra("stationName", stationNames.get(i));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }



    /**
     * An empty result shows the no-result view. Otherwise the list is refilled. Either way the
     * search button is restored from the greyed look that onClick set while the request ran.
     */
    @Override
    public void onBusData(String json) {
        if (TextUtils.isEmpty(json)){
            mNoResultView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
            mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
        } else {
            mNoResultView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // Parsing must come before notifyDataSetChanged so that getCount reports the new size.
            parseStations(json);
            adapter.notifyDataSetChanged();
            mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
            mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
        }
    }

    /**
     * Restores the search button in the same way as onBusData.
     */
    @Override
    public void onDone() {
        // Shows the no-result view even when earlier results were listed.
        mNoResultView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
        mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                String text = mSearchText.getText().toString();
                HomePresenter presenter = (HomePresenter) this.presenter;
                // The text goes out as typed, empty included; the button is greyed only after the
                // request has been started.
                presenter.searchBusStations(city, text);
                // The button stays grey until onBusData or onDone restores it.
                mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_unselecte));
                mSearchBtn.setTextColor(Color.GRAY);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * Clears stationNames, parses the response into CommonJsonItemBeanList with fastjson, then
     * reads its listData string as an org.json array and adds each element through optString. For
     * example, listData ["A","B"] gives [A, B]. If listData is not a valid array, the exception is
     * printed and the list stays empty; an empty source leaves the previous list untouched.
     */
    public void parseStations(String source) {
        if (!TextUtils.isEmpty(source)){
            if (stationNames == null){
                stationNames = new ArrayList<>();
            }
            stationNames.clear();
            CommonJsonItemBeanList commonBean = JSON.parseObject(source, CommonJsonItemBeanList.class);
            try {
                JSONArray array = new JSONArray(commonBean.getlistData());
                for (int i = 0; i < array.length(); i++) {
                    stationNames.add(array.optString(i));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Inner class that reads the activity's stationNames directly, so it keeps no list of its own.
     */
    public class StationAdapter extends BaseAdapter {
        private Context context;
        public StationAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return stationNames == null ? 0 : stationNames.size();
        }

        @Override
        public Object getItem(int i) {
            // No item object is given; the click listener reads stationNames by position instead.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Inflates a row only when there is no view to recycle, and keeps its TextView in a
            // ViewHolder tag so that reused rows skip findViewById.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(context, R.layout.item_pop_list_layout, null);
                viewHolder.hintView = (TextView) view.findViewById(R.id.hint_item);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.hintView.setText(stationNames.get(i));
            return view;
        }

        private class ViewHolder {
            TextView hintView;
        }
    }

}
