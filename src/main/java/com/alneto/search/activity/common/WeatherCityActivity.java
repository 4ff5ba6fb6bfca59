/*
 * Lets the user pick a city and hands it back to the calling screen as the "city" extra with
 * RESULT_OK. initData first sets up the two lists, the buttons and the stored history, then asks
 * the presenter to load cities. onWeatherData receives them as a JSON array, fills the city list
 * and calls buildLetterIndex, which maps each letter to the position of its first city for the
 * side letter bar and feeds the city names to the search suggestions. Fixed buttons, history
 * entries, suggestions and the city list adapter's listener all end in onCityClick. It stores the
 * pick, moves it to the front of the ";"-separated history unless it is a fixed-button name, and
 * finishes.
 */
package com.alneto.search.activity.common;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter.FilterArrayAdapter;
import com.alneto.search.adapter.WeatherCityAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.common.WeatherCityBean;
import com.alneto.search.callback.text.LogCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.NewsPresenter;
import com.alneto.search.util.PreferenceStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherCityActivity extends BaseActivity implements View.OnClickListener,WeatherCityAdapter.OnCityClickListener, LogCallback {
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
    @BindView(R.id.recycler_ranking)
    RecyclerView mRecyclerRanking;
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
     * Side-bar labels in display order. RankingAdapter shows one row per entry, and
     * buildLetterIndex fills gaps by walking this order, so a letter with no cities falls back to
     * the letter just before it.
     */
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Names offered as search suggestions, in the order of cities; buildLetterIndex appends one
     * name per city each time it runs.
     */
    List<String> cityNames;
    /**
     * All parsed cities, accumulated across onWeatherData calls; letterIndex values are positions
     * in this list.
     */
    List<WeatherCityBean> cities;
    WeatherCityAdapter cityAdapter;
    RankingAdapter rankingAdapter;
    FilterArrayAdapter<String> suggestionAdapter;
    /**
     * Maps each of the 26 letters to the city list position to scroll to. It stays null until the
     * first data arrives, and RankingAdapter checks for that.
     */
    Map<String, Integer> letterIndex;
    /**
     * The stored history split on ";"; onClick reads it by index to turn a history view back into
     * its city name.
     */
    String[] historyCities;


    /**
     * Delegates to initExtra, which a subclass can override. initData casts the presenter to
     * NewsPresenter, so any override needs to return one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_weather_city_layout;
    }

    @Override
    protected void initData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (cityAdapter == null) cityAdapter = new WeatherCityAdapter(this);
        // The adapter is created and attached before loadWeatherCities is called below, so
        // onWeatherData always has an adapter to add to.
        mRecycler.setAdapter(cityAdapter);

        mRecyclerRanking.setLayoutManager(new LinearLayoutManager(this));
        if (rankingAdapter == null) rankingAdapter = new RankingAdapter();
        mRecyclerRanking.setAdapter(rankingAdapter);

        ((NewsPresenter)presenter).loadWeatherCities();
        // Row taps in the city list come back through onCityClick.
        cityAdapter.setCityClickListener(this);

        mTextBeijing.setOnClickListener(this);
        mTextShanghai.setOnClickListener(this);
        mTextChongqing.setOnClickListener(this);
        mTextShenzhen.setOnClickListener(this);
        mTextGuangzhou.setOnClickListener(this);
        mTextTianjin.setOnClickListener(this);
        mBack.setOnClickListener(this);

        if (cityNames == null) cityNames = new ArrayList<>();

        // History is one string of names, each followed by ";", newest first. split drops trailing
        // empty parts, so "X;Y;" gives [X, Y], while an empty value gives one empty entry and the
        // history title and layout are not made visible.
        String historyCity = (String) PreferenceStore.getValue("historyWeatherCityName","");
        historyCities = historyCity.split(";");
        if(historyCities.length >= 0 && !TextUtils.isEmpty(historyCities[0])) {
            mHistoryCitiesLayout.setVisibility(View.VISIBLE);
            mHistoryTitle.setVisibility(View.VISIBLE);
            // At most six entries are shown, one per history view. A view gets a click listener
            // only when its entry is non-empty, so blank slots never reach onClick.
            if(historyCities.length >=1 && !TextUtils.isEmpty(historyCities[0])) {
                mHistoryText1.setText(historyCities[0]);
                mHistoryText1.setOnClickListener(this);
            }

            if(historyCities.length >=2 && !TextUtils.isEmpty(historyCities[1])) {
                mHistoryText2.setText(historyCities[1]);
                mHistoryText2.setOnClickListener(this);
            }
            if(historyCities.length >=3 && !TextUtils.isEmpty(historyCities[2])) {
                mHistoryText3.setText(historyCities[2]);
                mHistoryText3.setOnClickListener(this);
            }
            if(historyCities.length >=4 && !TextUtils.isEmpty(historyCities[3])) {
                mHistoryText4.setText(historyCities[3]);
                mHistoryText4.setOnClickListener(this);
            }
            if(historyCities.length >=5 && !TextUtils.isEmpty(historyCities[4])) {
                mHistoryText5.setText(historyCities[4]);
                mHistoryText5.setOnClickListener(this);
            }
            if(historyCities.length >=6 && !TextUtils.isEmpty(historyCities[5])) {
                mHistoryText6.setText(historyCities[5]);
                mHistoryText6.setOnClickListener(this);
            }
        }

        // trim a long history down to its first six entries
        if(historyCities.length > 10) {
            // Example: twelve stored entries a to l are rewritten as "a;b;c;d;e;f;". Histories of
            // ten or fewer entries are not rewritten. The views above were already filled from the
            // untrimmed array, so the shorter value takes effect on the next load.
            String newHistoryCity = "";
            for(int historyIndex=0;historyIndex < 5; historyIndex++) {
                newHistoryCity = newHistoryCity + historyCities[historyIndex] + ";";
            }
            PreferenceStore.putValue("historyWeatherCityName",newHistoryCity + historyCities[5] + ";");
        }

        // Returning "" drops an insertion that is exactly a newline, so Enter cannot add a line
        // break; returning null keeps any other input as typed.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().contentEquals("\n")) return "";
                return null;
            }
        };

        // The length filter runs after the newline filter and caps the search text at 10
        // characters.
        mAutoSearchText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(10)});

    }

    protected NewsPresenter initExtra() {
        return new NewsPresenter(this);
    }


    /**
     * Expects a JSON array of WeatherCityBean. Parsed items are appended to cities, so a second
     * call adds to the earlier ones; the full accumulated list goes to addCities, and the letter
     * index is then rebuilt from it.
     */
    @Override
    public void onWeatherData(String json) {
        if (cities == null) {
            cities = new ArrayList<>();
        }
        cities.addAll(JSON.parseArray(json, WeatherCityBean.class));
        cityAdapter.addCities(cities);
        buildLetterIndex();
    }

    /**
     * Assumes cities are grouped by F_Letter, because a new entry is recorded only where the
     * letter changes between neighbours. Example: letters A, A, B, D give A→0, B→2 and D→3; the
     * fill loop then gives C the 2 of B and E through Z the 3 of D. A is always set to 0 first, so
     * the lookup of letters[i - 1] never runs for the first letter.
     */
    private void buildLetterIndex() {
        if (letterIndex == null)  letterIndex = new HashMap<>();
        letterIndex.clear();
        // With no cities the map stays empty and no suggestion adapter is set, so letter taps find
        // no position and do nothing.
        if (cities != null && cities.size() > 0) {
            letterIndex.put("A", 0);
            for (int i = 0;i < cities.size(); i++) {
                WeatherCityBean cityBean = cities.get(i);
                if (cityNames == null) {
                    cityNames = new ArrayList<>();
                }
                cityNames.add(cityBean.getF_Name());
                if (i + 1 < cities.size() && !cityBean.getF_Letter().equals(cities.get(i + 1).getF_Letter())) {
                    letterIndex.put(cities.get(i + 1).getF_Letter(), i + 1);
                }
            }
            // letters without cities point to the position of the previous letter
            for (int i = 0; i < letters.length; i++) {
                if (!letterIndex.containsKey(letters[i])) {
                    letterIndex.put(letters[i], letterIndex.get(letters[i - 1]));
                }
            }
            if (cityNames.size() >= 0) {
                // Suggestions appear after one typed character. Picking one reads the name from
                // the suggestion adapter by its position and goes through onCityClick, like a list
                // tap.
                suggestionAdapter = new FilterArrayAdapter<>(this, android.R.layout.simple_list_item_1, cityNames);
                mAutoSearchText.setAdapter(suggestionAdapter);
                mAutoSearchText.setThreshold(1);
                mAutoSearchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        WeatherCityActivity.this.onCityClick(suggestionAdapter.getItem(position));
                    }
                });

            }
        }

    }

    /**
     * Null or empty names are ignored; this is how the back button and unmatched clicks in onClick
     * fall through. The result is set before finish so the caller receives it. "lastCity" is
     * overwritten on every pick, but the history is updated only for names not found inside the
     * fixed-button string, which contains all six button names.
     */
    @Override
    public void onCityClick(String name) {
        if(!TextUtils.isEmpty(name)) {
            Intent intent = new Intent();
            intent.putExtra("city",name);
            setResult(RESULT_OK,intent);
            PreferenceStore.putValue("lastCity",name);
            if(!"北京重庆广州上海天津深圳".contains(name)) {
                // Moves the name to the front: its old entry is removed. Example: "Y;X;Z;" with X
                // picked becomes "Y;Z;", and is stored as "X;Y;Z;". Only whole entries equal to
                // the name are removed.
                String lastString = (String) PreferenceStore.getValue("historyWeatherCityName","");
                if(lastString.contains(name)) {
                    lastString = (";" + lastString).replace(";" + name + ";", ";").substring(1);
                }
                // One pass of replace collapses doubled separators, so "Y;;Z;" becomes "Y;Z;" and
                // empty entries do not take history slots.
                if(lastString.contains(";;")) {
                    lastString = lastString.replace(";;",";");
                }
                if(!TextUtils.isEmpty(name)) {
                    PreferenceStore.putValue("historyWeatherCityName",name + ";" + lastString);
                }
            }

            finish();
        }
    }

    /**
     * Side letter bar with always 26 rows, matching the length of letters. A tap looks up its
     * letter in letterIndex and smooth-scrolls the city list there. Before any data arrives the
     * map is null and the tap does nothing.
     */
    class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingViewHolder>{

        @Override
        public void onBindViewHolder(RankingViewHolder holder, final int position) {
            holder.nameText.setText(letters[position]);
            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time; it stays valid because the row count and
                    // order never change.
                    Integer index = letterIndex == null ? null : letterIndex.get(letters[position]);
                    if (index != null) mRecycler.smoothScrollToPosition(index);

                }
            });
        }

        @Override
        public RankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(WeatherCityActivity.this).inflate(R.layout.item_weather_ranking_layout,parent,false);
            return new RankingViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return 26;
        }

        class RankingViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            public RankingViewHolder(View itemView) {
                super(itemView);
                nameText = (TextView) itemView.findViewById(R.id.ranking_name);
            }
        }
    }

    /**
     * Maps the clicked view to a city name and hands it to onCityClick. History views read
     * historyCities by index after a length check. Back finishes and leaves city null, as does any
     * unlisted id, so the onCityClick call after the switch then does nothing.
     */
    @Override
    public void onClick(View v) {
        String city = null;
        switch (v.getId()) {
            case R.id.text_tianjin:
                city = "天津";
                break;
            case R.id.text_beijing:
                city = "北京";
                break;
            case R.id.text_shanghai:
                city = "上海";
                break;
            case R.id.text_chongqing:
                city = "重庆";
                break;
            case R.id.text_shenzhen:
                city = "深圳";
                break;
            case R.id.text_guangzhou:
                city = "广州";
                break;
            case R.id.history_text_unchoose:
                if(historyCities.length > 0) {
                    city = historyCities[0];
                }
                break;
            case R.id.history_text_beijing:
                if(historyCities.length > 1) {
                    city = historyCities[1];
                }
                break;
            case R.id.history_text_shanghai:
                if(historyCities.length > 2) {
                    city = historyCities[2];
                }
                break;
            case R.id.history_text_chongqing:
                if(historyCities.length > 3) {
                    city = historyCities[3];
                }
                break;
            case R.id.history_text_shenzhen:
                if(historyCities.length > 4) {
                    city = historyCities[4];
                }
                break;
            case R.id.history_text_guangzhou:
                if(historyCities.length > 5) {
                    city = historyCities[5];
                }
                break;
            case R.id.back:
                finish();
                break;
        }
        onCityClick(city);
    }
}
