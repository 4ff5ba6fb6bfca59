/*
 * Lets the user pick the city for bus search and returns it to the caller. initData asks
 * HomePresenter for the city list and fills up to six history buttons from the ";"-separated
 * "historyBusCityName" preference. The list arrives in onBusData, which feeds both BusCityAdapter
 * and the autocomplete field. Every way of choosing ends in onCityClick: a fixed city button, a
 * history button, a list row via CityClickListener or an autocomplete suggestion. That method
 * stores the city as "currBusCity", returns it under "busCityName", moves it to the front of the
 * history unless it is one of the fixed cities, and finishes.
 */
package com.alneto.search.activity.common.bus;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alneto.search.R;
import com.alneto.search.adapter.FilterArrayAdapter;
import com.alneto.search.bus.adapter.BusCityAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.common.bus.BusCityBean;
import com.alneto.search.callback.text.FileCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.HomePresenter;
import com.alneto.search.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class BusCityActivity extends BaseActivity implements View.OnClickListener, BusCityAdapter.CityClickListener, FileCallback {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.text_tianjin)
    TextView mTextTianjin;

    @BindView(R.id.text_beijing)
    TextView mTextBeijing;

    @BindView(R.id.text_shanghai)
    TextView mTextShanghai;

    @BindView(R.id.text_chongqing)
    TextView mTextChongqing;

    @BindView(R.id.text_shenzhen)
    TextView mTextShenzhen;

    @BindView(R.id.text_guangzhou)
    TextView mTextGuangzhou;

    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.search_text)
    AutoCompleteTextView mAutoSearchText;

    @BindView(R.id.history)
    TextView mHistoryTitle;

    @BindView(R.id.history_cities_layout)
    LinearLayout mHistoryCitiesLayout;

    @BindView(R.id.history_text_unchoose)
    TextView mHistoryText1;

    @BindView(R.id.history_text_beijing)
    TextView mHistoryText2;

    @BindView(R.id.history_text_shanghai)
    TextView mHistoryText3;

    @BindView(R.id.history_text_chongqing)
    TextView mHistoryText4;

    @BindView(R.id.history_text_shenzhen)
    TextView mHistoryText5;

    @BindView(R.id.history_text_guangzhou)
    TextView mHistoryText6;

    /**
     * Split of the stored history, made in initData; entry k belongs to history button k+1, and
     * onClick reads the same array.
     */
    String[] historyCities;
    BusCityAdapter cityAdapter;
    /**
     * Grows with each onBusData call and is never cleared.
     */
    List<BusCityBean> cityBeans;
    List<String> cityNames;
    FilterArrayAdapter<String> cityNameAdapter;

    private String[] indexLetters = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_bus_city_layout;
    }

    protected HomePresenter initExtra() {
        return new HomePresenter(this);
    }

    @Override
    protected void initData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (cityAdapter == null) {
            cityAdapter = new BusCityAdapter(this);
        }
        mRecycler.setAdapter(cityAdapter);
        HomePresenter presenter = (HomePresenter) this.presenter;
        // The city list comes back asynchronously through onBusData.
        presenter.loadBusCities();
        cityAdapter.setClickListener(this);
        mTextBeijing.setOnClickListener(this);
        mTextShanghai.setOnClickListener(this);
        mTextChongqing.setOnClickListener(this);
        mTextShenzhen.setOnClickListener(this);
        mTextGuangzhou.setOnClickListener(this);
        mTextTianjin.setOnClickListener(this);
        mBack.setOnClickListener(this);

        if (cityNames == null) {
            cityNames = new ArrayList<>();
        }

        // With nothing stored, "".split(";") gives one empty entry, so index 0 always exists and
        // the empty check below hides the history. "A;B;" splits to [A, B] because split drops
        // trailing empty strings.
        String hisName = (String) PreferenceStore.getValue("historyBusCityName", "");
        historyCities = hisName.split(";");
        // The history block is only made visible here; otherwise it keeps the visibility set in
        // the layout.
        if (historyCities.length >= 0 && !TextUtils.isEmpty(historyCities[0])) {
            mHistoryCitiesLayout.setVisibility(View.VISIBLE);
            mHistoryTitle.setVisibility(View.VISIBLE);
            // Each button shows its entry and gets a listener only if that entry exists, so with
            // [A, B] buttons 3 to 6 keep their layout text and stay unwired.
            if (historyCities.length >= 1 && !TextUtils.isEmpty(historyCities[0])) {
                mHistoryText1.setText(historyCities[0]);
                mHistoryText1.setOnClickListener(this);
            }
            if (historyCities.length >= 2 && !TextUtils.isEmpty(historyCities[1])) {
                mHistoryText2.setText(historyCities[1]);
                mHistoryText2.setOnClickListener(this);
            }
            if (historyCities.length >= 3 && !TextUtils.isEmpty(historyCities[2])) {
                mHistoryText3.setText(historyCities[2]);
                mHistoryText3.setOnClickListener(this);
            }
            if (historyCities.length >= 4 && !TextUtils.isEmpty(historyCities[3])) {
                mHistoryText4.setText(historyCities[3]);
                mHistoryText4.setOnClickListener(this);
            }
            if (historyCities.length >= 5 && !TextUtils.isEmpty(historyCities[4])) {
                mHistoryText5.setText(historyCities[4]);
                mHistoryText5.setOnClickListener(this);
            }
            if (historyCities.length >= 6 && !TextUtils.isEmpty(historyCities[5])) {
                mHistoryText6.setText(historyCities[5]);
                mHistoryText6.setOnClickListener(this);
            }
        }
        // Trims the stored history once it holds more than ten entries, keeping the first six:
        // eleven entries e0 to e10 become "e0;e1;e2;e3;e4;e5;". The array used on this screen
        // keeps all of them, and onCityClick only prepends, so the trim takes effect on a later
        // visit.
        if (historyCities.length > 10) {
            String temp = "";
            for (int j = 0; j < 5; j++) {
                temp = temp + historyCities[j] + ";";
            }
            temp = temp + historyCities[5] + ";";
            PreferenceStore.putValue("historyBusCityName", temp);
        }

        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                if (charSequence.toString().contentEquals("\n"))
                    return "";
                else
                    return null;
            }
        };

        // Besides dropping a typed newline, as BusChooseStationActivity does, the filters cap
        // input at ten characters.
        mAutoSearchText.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(10)});
    }

    /**
     * Appends names to cityNames on every call, so each onBusData adds more entries. Suggestions
     * appear after one typed character, and picking one goes through onCityClick.
     */
    private void updateAutoComplete() {
        if (cityBeans != null && cityBeans.size() > 0) {
            for (int i = 0; i < cityBeans.size(); i++) {
                BusCityBean bean = cityBeans.get(i);
                if (cityNames == null) {
                    cityNames = new ArrayList<>();
                }
                cityNames.add(bean.getCity());
            }
            if (cityNames.size() >= 0) {
                // The adapter is rebuilt over cityNames on each call.
                cityNameAdapter = new FilterArrayAdapter<>(this, android.R.layout.simple_list_item_1, cityNames);
                mAutoSearchText.setAdapter(cityNameAdapter);
                mAutoSearchText.setThreshold(1);
                mAutoSearchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The position counts within the filtered suggestions, so the name comes
                        // from the adapter rather than from cityNames.
                        onCityClick(cityNameAdapter.getItem(i));
                    }
                });
            }
        }
    }

    /**
     * A null or empty name does nothing and the screen stays open; history buttons without an
     * entry send null here.
     */
    @Override
    public void onCityClick(String city) {
        if (!TextUtils.isEmpty(city)) {
            Intent intent = new Intent();
            intent.putExtra("busCityName", city);
            setResult(RESULT_OK, intent);
            // BusChooseStationActivity reads this key as its search city.
            PreferenceStore.putValue("currBusCity", city);

            // Joins the six names the fixed buttons send. contains is a substring test, so those
            // six, and any name that is part of this string, skip the history.
            String referStr = "北京重庆广州上海天津深圳";
            if (!referStr.contains(city)) {
                // Read fresh from the preference rather than from historyCities, so a trim done in
                // initData is included.
                String hisName = (String) PreferenceStore.getValue("historyBusCityName", "");
                // For example, picking "Y" with history "X;Y;Z;" gives "X;Z;", and finally
                // "Y;X;Z;". Only whole entries equal to the name are removed.
                if (hisName.contains(city)) {
                    hisName = (";" + hisName).replace(";" + city + ";", ";").substring(1);
                }
                // Collapses doubled separators left by empty entries; for example, "X;;Z;" becomes
                // "X;Z;".
                if (hisName.contains(";;")) {
                    hisName = hisName.replace(";;", ";");
                }
                if (!TextUtils.isEmpty(city)) {
                    // The newest pick goes first, and nothing here limits the length.
                    hisName = city + ";" + hisName;
                    PreferenceStore.putValue("historyBusCityName", hisName);
                }
            }
            // Finishes for fixed cities too, after the result has been set.
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Stays null for a history button whose entry is missing, and onCityClick then ignores the
        // tap.
        String city = null;
        switch (view.getId()) {
            // Back returns without going through onCityClick, so no result is set.
            case R.id.back:
                finish();
                return;
            case R.id.text_beijing:
                city = "北京";
                break;
            case R.id.text_chongqing:
                city = "重庆";
                break;
            case R.id.text_guangzhou:
                city = "广州";
                break;
            case R.id.text_shanghai:
                city = "上海";
                break;
            case R.id.text_shenzhen:
                city = "深圳";
                break;
            case R.id.text_tianjin:
                city = "天津";
                break;
            case R.id.history_text_unchoose:
                if (historyCities.length > 0) {
                    city = historyCities[0];
                }
                break;
            case R.id.history_text_beijing:
                if (historyCities.length > 1) {
                    city = historyCities[1];
                }
                break;
            case R.id.history_text_shanghai:
                if (historyCities.length > 2) {
                    city = historyCities[2];
                }
                break;
            case R.id.history_text_chongqing:
                if (historyCities.length > 3) {
                    city = historyCities[3];
                }
                break;
            case R.id.history_text_shenzhen:
                if (historyCities.length > 4) {
                    city = historyCities[4];
                }
                break;
            case R.id.history_text_guangzhou:
                if (historyCities.length > 5) {
                    city = historyCities[5];
                }
                break;
        }
        onCityClick(city);
    }

    /**
     * Expects a JSON object whose "listData" string holds an array of BusCityBean. The new cities
     * are appended, then the whole accumulated list, earlier entries included, is passed to the
     * adapter and to updateAutoComplete.
     */
    @Override
    public void onBusData(String json) {
        if (cityBeans == null) {
            cityBeans = new ArrayList<>();
        }
        JSONObject content = JSONObject.parseObject(json);
        cityBeans.addAll(JSON.parseArray(content.getString("listData"), BusCityBean.class));
        cityAdapter.addCities(cityBeans);
        updateAutoComplete();
    }

    @Override
    public void onDone() {

    }

}
