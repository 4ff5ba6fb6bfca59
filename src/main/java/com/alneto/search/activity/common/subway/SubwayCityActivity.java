/*
 * Lets the user pick the subway city used by SubwayChooseStationActivity. initData asks
 * ProfilePresenter for the city list, and onSubwayData feeds the parsed SubwayCityBean list to
 * SubwayCityAdapter and to the auto-complete suggestions. Every way of choosing a city ends in
 * onCityClick: an adapter row, a suggestion, the six shortcut views or the up to six history
 * views. onCityClick returns "subwayCityName", stores the name as "currSubwayCity" and, for cities
 * other than the shortcuts, moves it to the front of the semicolon-separated history kept under
 * "historySubwayCityName".
 */
package com.alneto.search.activity.common.subway;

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
import com.alneto.search.subway.adapter.SubwayCityAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.common.subway.SubwayCityBean;
import com.alneto.search.callback.text.WarningCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.ProfilePresenter;
import com.alneto.search.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class SubwayCityActivity extends BaseActivity implements View.OnClickListener,SubwayCityAdapter.OnCityClickListener,WarningCallback {

    /**
     * Assigned by SubwayCityActivity_ViewBinding. mHistoryText1 to mHistoryText6 show history
     * entries 0 to 5, whatever their ids are named.
     */
    @BindView(R.id.recycler) RecyclerView mRecycler;
    @BindView(R.id.text_tianjin) TextView mTextTianjin;
    @BindView(R.id.text_beijing) TextView mTextBeijing;
    @BindView(R.id.text_shanghai) TextView mTextShanghai;
    @BindView(R.id.text_chongqing) TextView mTextChongqing;
    @BindView(R.id.text_shenzhen) TextView mTextShenzhen;
    @BindView(R.id.text_guangzhou) TextView mTextGuangzhou;
    @BindView(R.id.back) ImageView mBack;
    @BindView(R.id.search_text) AutoCompleteTextView mAutoSearchText;
    @BindView(R.id.history) TextView mHistoryTitle;
    @BindView(R.id.history_cities_layout) LinearLayout mHistoryCitiesLayout;
    @BindView(R.id.history_text_unchoose) TextView mHistoryText1;
    @BindView(R.id.history_text_beijing) TextView mHistoryText2;
    @BindView(R.id.history_text_shanghai) TextView mHistoryText3;
    @BindView(R.id.history_text_chongqing) TextView mHistoryText4;
    @BindView(R.id.history_text_shenzhen) TextView mHistoryText5;
    @BindView(R.id.history_text_guangzhou) TextView mHistoryText6;

    SubwayCityAdapter cityAdapter;
    List<SubwayCityBean> cities;
    FilterArrayAdapter<String> suggestAdapter;
    /**
     * Filled by initSuggestions, which appends without clearing.
     */
    List<String> cityNames;
    /**
     * Stored history split on ";", newest first. Entry i is shown by mHistoryText(i+1), and
     * onClick reads the same index.
     */
    String[] historyCities;
    private String[] letters = new String[]{"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q",
            "R","S","T","U","V","W","X","Y","Z"
    };

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_subway_city_layout;
    }

    protected ProfilePresenter initExtra(){
        return new ProfilePresenter(this);
    }

    @Override
    protected void initData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        if(cityAdapter == null) {
            cityAdapter = new SubwayCityAdapter(this);
        }
        mRecycler.setAdapter(cityAdapter);
        ((ProfilePresenter)presenter).loadSubwayCities();
        cityAdapter.setOnCityClickListener(this);
        mTextBeijing.setOnClickListener(this);
        mTextShanghai.setOnClickListener(this);
        mTextChongqing.setOnClickListener(this);
        mTextShenzhen.setOnClickListener(this);
        mTextGuangzhou.setOnClickListener(this);
        mTextTianjin.setOnClickListener(this);
        mBack.setOnClickListener(this);

        if (cityNames == null)
            cityNames = new ArrayList<>();
        // The stored value has the form "X;Y;Z;". String.split drops trailing empty strings, so it
        // yields X, Y, Z. An empty value yields a single empty entry, so the history block is not
        // made visible.
        String his = (String) PreferenceStore.getValue("historySubwayCityName","");
        historyCities = his.split(";");
        // Only the first six entries are shown. A view gets a click listener only when its entry
        // exists and is non-empty, so views without an entry stay inert.
        if(historyCities.length >= 0 && !TextUtils.isEmpty(historyCities[0])){
            mHistoryCitiesLayout.setVisibility(View.VISIBLE);
            mHistoryTitle.setVisibility(View.VISIBLE);
            if(historyCities.length >= 1 && !TextUtils.isEmpty(historyCities[0])) {
                mHistoryText1.setText(historyCities[0]);
                mHistoryText1.setOnClickListener(this);
            }
            if(historyCities.length >= 2 && !TextUtils.isEmpty(historyCities[1])) {
                mHistoryText2.setText(historyCities[1]);
                mHistoryText2.setOnClickListener(this);
            }
            if(historyCities.length >= 3 && !TextUtils.isEmpty(historyCities[2])) {
                mHistoryText3.setText(historyCities[2]);
                mHistoryText3.setOnClickListener(this);
            }
            if(historyCities.length >= 4 && !TextUtils.isEmpty(historyCities[3])) {
                mHistoryText4.setText(historyCities[3]);
                mHistoryText4.setOnClickListener(this);
            }
            if(historyCities.length >= 5 && !TextUtils.isEmpty(historyCities[4])) {
                mHistoryText5.setText(historyCities[4]);
                mHistoryText5.setOnClickListener(this);
            }
            if(historyCities.length >= 6 && !TextUtils.isEmpty(historyCities[5])) {
                mHistoryText6.setText(historyCities[5]);
                mHistoryText6.setOnClickListener(this);
            }
        }
        // When more than ten entries are stored, storage is rewritten to the first six, each
        // followed by ";". For example, eleven entries shrink to six. The trim only affects what
        // the next launch reads, since historyCities for this screen is already split.
        if(historyCities.length > 10){
            String saveData = "";
            for(int i = 0;i < 5;i ++){
                saveData += historyCities[i] + ";";
            }
            saveData += historyCities[5] + ";";
            PreferenceStore.putValue("historySubwayCityName",saveData);
        }
        // Drops input that is exactly one newline, so the Enter key adds no line break. Other
        // input passes unchanged.
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat="\n";
                if (source.toString().contentEquals(speChat)){
                    return "";
                }
                return null;
            }
        };
        //限制输入汉字个数
        int maxLength = 10;
        InputFilter filter1 = new InputFilter.LengthFilter(maxLength);
        // The filters run in array order, so a lone newline is removed before the 10-character cap
        // is applied.
        mAutoSearchText.setFilters(new InputFilter[]{filter,filter1});
    }

    /**
     * Builds the suggestion list from the loaded city names. Suggestions appear after one typed
     * character, and picking one goes through onCityClick like any other choice.
     */
    private void initSuggestions(){
        if(cities != null && cities.size() > 0){
            for(int i = 0;i < cities.size();i ++){
                SubwayCityBean bean = cities.get(i);
                if (cityNames == null)
                    cityNames = new ArrayList<>();
                cityNames.add(bean.getCity());
            }

            if (cityNames.size() >= 0) {
                suggestAdapter = new FilterArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                        cityNames);
                mAutoSearchText.setAdapter(suggestAdapter);
                mAutoSearchText.setThreshold(1);
                mAutoSearchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reads the name from suggestAdapter, the list the dropdown actually
                        // shows.
                        String selectCity = suggestAdapter.getItem(position);
                        onCityClick(selectCity);
                    }
                });
            }
        }
    }

    @Override
    public void onCityClick(String name) {
        // A null or empty name does nothing. This covers the back button and history slots that
        // have no entry.
        if(!TextUtils.isEmpty(name)) {
            Intent intent = new Intent();
            intent.putExtra("subwayCityName", name);
            setResult(RESULT_OK, intent);
            // SubwayChooseStationActivity reads this key as the city for its station searches.
            PreferenceStore.putValue("currSubwayCity",name);
            // contains is a substring test on the concatenated shortcut names. The six shortcut
            // cities, and any name that occurs inside that string, are never added to the history.
            if(!"北京重庆广州上海天津深圳".contains(name)) {
                String his = (String) PreferenceStore.getValue("historySubwayCityName", "");
                // Removes the earlier entry and then prepends, so a
                // repeated choice moves to the front. For example, "X;Y;Z;" with Y chosen becomes
                // "X;Z;", then "Y;X;Z;". Only whole entries equal to the name are removed.
                if (his.contains(name))
                    his = (";" + his).replace(";" + name + ";", ";").substring(1);
                // Collapses a double separator left by the removal. For example, "X;;Y;" becomes
                // "X;Y;".
                if (his.contains(";;"))
                    his = his.replace(";;",";");
                // Prepending keeps the newest city first. With an empty history the stored value
                // becomes "Y;".
                if(!TextUtils.isEmpty(name))
                    PreferenceStore.putValue("historySubwayCityName", name + ";" + his);
            }
            // The result is set before finish so that the caller receives it.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // cityName stays null for the back view and for history views whose index lies past the
        // stored entries. onCityClick then returns without doing anything.
        String cityName = null;
        switch (v.getId()){
            case R.id.text_beijing:
                cityName = "北京";
                break;
            case R.id.text_chongqing:
                cityName = "重庆";
                break;
            case R.id.text_guangzhou:
                cityName = "广州";
                break;
            case R.id.text_shanghai:
                cityName = "上海";
                break;
            case R.id.text_shenzhen:
                cityName = "深圳";
                break;
            case R.id.text_tianjin:
                cityName = "天津";
                break;
            case R.id.history_text_unchoose:
                // Each guard checks the array bound, because fewer than six entries may be stored.
                if(historyCities.length > 0)
                    cityName = historyCities[0];
                break;
            case R.id.history_text_beijing:
                if(historyCities.length > 1)
                    cityName = historyCities[1];
                break;
            case R.id.history_text_shanghai:
                if(historyCities.length > 2)
                    cityName = historyCities[2];
                break;
            case R.id.history_text_chongqing:
                if(historyCities.length > 3)
                    cityName = historyCities[3];
                break;
            case R.id.history_text_shenzhen:
                if(historyCities.length > 4)
                    cityName = historyCities[4];
                break;
            case R.id.history_text_guangzhou:
                if(historyCities.length > 5)
                    cityName = historyCities[5];
                break;
            case R.id.back:
                finish();
                break;
        }
        onCityClick(cityName);
    }

    @Override
    public void onSubwayData(String json) {
        if(cities == null)
            cities = new ArrayList<>();
        // Expects an object whose "listData" string holds an array of SubwayCityBean. addAll
        // appends, so a second reply would add to the cities already held.
        JSONObject object = JSONObject.parseObject(json);
        cities.addAll(JSON.parseArray(object.getString("listData"), SubwayCityBean.class));
        // The adapter receives this same list object, and initSuggestions then reads it as well.
        cityAdapter.setCities(cities);
        initSuggestions();
    }

    @Override
    public void onDone() {

    }
}
