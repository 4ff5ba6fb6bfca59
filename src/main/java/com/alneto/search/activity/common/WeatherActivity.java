/*
 * Shows weather for one city at a time, chosen from a spinner whose list holds six fixed names
 * plus the city stored from the last visit. Picking an entry, or returning from
 * WeatherCityActivity with a city, asks the NewsPresenter to load weather. The presenter answers
 * through onWeatherData, which parses the JSON into fields and two shared lists and then copies
 * those fields into the views. The title bar toggles which forecast list is visible, and onDestroy
 * stores the selected city so initCityList can restore it.
 */
package com.alneto.search.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter.WeatherDaysAdapter;
import com.alneto.search.adapter.WeatherHoursAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.common.PMBean;
import com.alneto.search.bean.common.WeatherDaysBean;
import com.alneto.search.bean.common.WeatherHoursBean;
import com.alneto.search.bean.common.WeatherJsonItemBeanList;
import com.alneto.search.bean.common.WeatherStatusBean;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.NewsPresenter;
import com.alneto.search.callback.text.LogCallback;
import com.alneto.search.util.DateUtils;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Weather screen with a city picker, today's conditions, and hourly and daily forecast lists.
 * Presenter results arrive here as raw JSON through onWeatherData.
 */
public class WeatherActivity extends BaseActivity implements View.OnClickListener,
        LogCallback,
        TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.city_titles)
    Spinner mCitySpinner;
    @BindView(R.id.more)
    ImageView mMoreCity;
    @BindView(R.id.today_date)
    TextView mTodayDate;
    //weather info
    @BindView(R.id.weather_icon)
    ImageView mWeatherIcon;
    @BindView(R.id.curr_weather_detail)
    TextView mCurrWeatherDetail;
    @BindView(R.id.weather_temperature)
    TextView mDayTemperature;
    @BindView(R.id.curr_weather_temperature)
    TextView mHourTemperature;
    @BindView(R.id.curr_weather_durty)
    TextView mWeatherDurty;
    @BindView(R.id.curr_weather_pm_status)
    TextView mWeatherPMStatus;
    @BindView(R.id.curr_wind_grade)
    TextView mWindGrade;
    @BindView(R.id.curr_wind_direction)
    TextView mWindDirection;
    @BindView(R.id.pm_dirty_ranking)
    TextView mPMRanking;

    //Future day or hours
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mSelectBar;

    @BindView(R.id.recycler_future_days)
    RecyclerView mRecyclerFutureDays;

    @BindView(R.id.recycler_future_hours)
    RecyclerView mRecyclerFutureHours;

    @BindView(R.id.refresh_time)
    TextView mRefreshTime;

    @BindView(R.id.back)
    ImageView mBack;

    Calendar calendar;
    /**
     * Kept across responses and emptied before each refill; the same list objects are handed to
     * the adapters on every parse.
     */
    List<WeatherHoursBean> hourlyList;
    List<WeatherDaysBean> daysList;
    WeatherDaysBean todayWeather;

    WeatherDaysAdapter daysAdapter;
    WeatherHoursAdapter hoursAdapter;

    String currTemperature;
    String temperatureUnit;
    String updateTime;

    /**
     * Read with optInt, so it is 0 when the response has no numeric pm value, and 0 is the case
     * onWeatherData shows as having no reading.
     */
    int pmIndex;

    /**
     * Backs the spinner, so a spinner position is also an index into this list; inserting at the
     * front shifts every later position by one.
     */
    List<String> cityList;


    ArrayAdapter cityAdapter;

    String lastCity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_layout;
    }

    /**
     * createPresenter returns this, and the casts to NewsPresenter in the spinner listener and
     * onActivityResult depend on that.
     */
    protected NewsPresenter newPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        temperatureUnit = getResources().getString(R.string.text_temperature_sheshidu);

        initCityList();

        mMoreCity.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mPMRanking.setOnClickListener(this);
        mSelectBar.setBlueTitleClickListener(this);

        mRecyclerFutureDays.setLayoutManager(new LinearLayoutManager(this));
        // Adapters are created only once, so a repeated initData reattaches the same instances
        // that parseWeatherData fills.
        if (daysAdapter == null) {
            daysAdapter = new WeatherDaysAdapter(this);
        }
        mRecyclerFutureDays.setAdapter(daysAdapter);

        mRecyclerFutureHours.setLayoutManager(new LinearLayoutManager(this));
        if (hoursAdapter == null) {
            hoursAdapter = new WeatherHoursAdapter(this);
        }
        mRecyclerFutureHours.setAdapter(hoursAdapter);

        mSelectBar.setChildTitle(getResources().getString(R.string.text_weather_title_24hours),
                getResources().getString(R.string.text_weather_title_five_days));

        // Loads weather on each selection using the spinner's current position rather than the
        // callback's index; the listener is attached after initCityList, so the setSelection calls
        // made there happen before it exists.
        mCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((NewsPresenter)presenter).loadWeather(cityList.get(mCitySpinner.getSelectedItemPosition()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calendar = Calendar.getInstance();

    }

    /**
     * Builds the city list and selects the stored city. On a first run nothing is stored, so the
     * default is the first fixed name, found at index 0. A stored city outside the fixed six is
     * put at index 0, the list grows to seven, and the second check then matches too and selects
     * index 0 again.
     */
    private void initCityList() {
        cityList = new ArrayList<>();
        cityList.add("北京");
        cityList.add("上海");
        cityList.add("重庆");
        cityList.add("深圳");
        cityList.add("广州");
        cityList.add("天津");

        cityAdapter = new ArrayAdapter(this, R.layout.item_spinner_choose_city_layout, R.id.city, cityList);
        mCitySpinner.setAdapter(cityAdapter);

        lastCity = (String) PreferenceStore.getValue("lastCity", cityList.get(0));

        if (!TextUtils.isEmpty(lastCity) && !cityList.contains(lastCity)) {
            cityList.add(0, lastCity);
            mCitySpinner.setSelection(0);
        }

        if (!TextUtils.isEmpty(lastCity) && cityList.contains(lastCity)) {

            int position = 0;
            for (int i = 0; i < cityList.size(); i++) {
                if (lastCity.equals(cityList.get(i))) {
                    position = i;
                    break;
                }
            }

            mCitySpinner.setSelection(position);
        }
    }

    @Override
    protected BasePresenter createPresenter() {

        return newPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.more:

                Intent moreIntent = new Intent(this, WeatherCityActivity.class);
                // Request code 1 is the value onActivityResult checks before reading the returned
                // city.
                startActivityForResult(moreIntent, 1);
                break;

            case R.id.pm_dirty_ranking:

                Intent pmIntent = new Intent(this, PMActivity.class);
                startActivity(pmIntent);

                break;
        }
    }

    /**
     * Views are filled from fields that parseWeatherData sets, not from a return value; when the
     * JSON is empty or a parsing step throws, fields set by earlier steps or earlier responses
     * stay and are shown.
     */
    @Override
    public void onWeatherData(String json) {

        parseWeatherData(json);

        mTodayDate.setText(DateUtils.getCurrentWeekdayDate());
        mCurrWeatherDetail.setText(todayWeather.getWeather());
        mDayTemperature.setText(todayWeather.getHigh() + "/" + todayWeather.getLow());
        mHourTemperature.setText(currTemperature);
        // Keeps characters from index 11 up to three before the end: a 19-character value yields
        // indices 11 through 15, five characters, and a value shorter than 14 characters makes
        // substring throw.
        mRefreshTime.setText(getResources().getString(R.string.weather_refresh_time) + updateTime.substring(11, updateTime.length() - 3));
        PMBean pmBean = new PMBean(pmIndex);
        // An index of 0 shows a fixed placeholder and hides the status label; any other value
        // shows the number itself.
        if (pmBean.getmIndex() == 0) {
            mWeatherDurty.setText("无");
            mWeatherPMStatus.setVisibility(View.INVISIBLE);
        }else {
            mWeatherDurty.setText(pmBean.getmIndex() + "");
            mWeatherPMStatus.setVisibility(View.VISIBLE);
        }

        // Status text and background are set in both cases, so they are ready when a later
        // response makes the label visible.
        mWeatherPMStatus.setText(pmBean.getmStatusId());
        mWeatherPMStatus.setBackgroundDrawable(getResources().getDrawable(pmBean.getmDrawableId()));
        mWindGrade.setText(todayWeather.getWs());
        mWindDirection.setText(todayWeather.getWd());

        int drawableID = WeatherStatusBean.getWeatherIcon(todayWeather.getWeather());

        // -1 means no icon matches the weather text, and the previous icon stays in place.
        if (drawableID != -1) {
            mWeatherIcon.setImageResource(drawableID);
        }
    }


    /**
     * The outer object is mapped with fastjson to four JSON strings: today and current are read
     * key by key with org.json optString and optInt, which give an empty string or 0 for a missing
     * key, while future and hourly are mapped straight to bean lists.
     */
    private void parseWeatherData(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (hourlyList == null) {
                hourlyList = new ArrayList<>();
            }
            if (daysList == null) {
                daysList = new ArrayList<>();
            }

            WeatherJsonItemBeanList jsonItemBeanList = JSON.parseObject(data, WeatherJsonItemBeanList.class);

            try {
                JSONObject todayObj = new JSONObject(jsonItemBeanList.getToday());
                todayWeather = new WeatherDaysBean();
                todayWeather.setHigh(todayObj.optString("high"));
                todayWeather.setLow(todayObj.optString("low"));
                todayWeather.setWd(todayObj.optString("wd"));
                todayWeather.setWs(todayObj.optString("ws"));
                todayWeather.setWeather(todayObj.optString("weather"));

                JSONObject currObj = new JSONObject(jsonItemBeanList.getCurrent());
                currTemperature = currObj.optString("temp");
                pmIndex = currObj.optInt("pm");
                updateTime = currObj.optString("time");

                // Clearing before addAll keeps only the newest response in each list; without it
                // every load would be appended to the forecasts already shown.
                daysList.clear();
                hourlyList.clear();
                daysList.addAll(JSON.parseArray(jsonItemBeanList.getFuture(), WeatherDaysBean.class));
                hourlyList.addAll(JSON.parseArray(jsonItemBeanList.getHourly(), WeatherHoursBean.class));

                daysAdapter.setDays(daysList);
                hoursAdapter.setHours(hourlyList);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onTitleClick(int position) {
        // Position 1 is the second title passed to setChildTitle in initData and shows the daily
        // list; every other position shows the hourly list.
        if (position == 1) {
            mRecyclerFutureHours.setVisibility(View.GONE);
            mRecyclerFutureDays.setVisibility(View.VISIBLE);
        } else {
            mRecyclerFutureHours.setVisibility(View.VISIBLE);
            mRecyclerFutureDays.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the city picker's request code with RESULT_OK is handled, and weather for the
        // chosen city is requested before the spinner is updated.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            String city = data.getStringExtra("city");
            ((NewsPresenter)presenter).loadWeather(city);

            if (cityList.contains(city)) {
                mCitySpinner.setSelection(cityList.indexOf(city));
                return;
            }

            // Once the list holds six or more entries, the front one is dropped before the new
            // city is inserted, so its size stops growing. A city already in the list is selected
            // instead of being inserted again.
            if (cityList.size() >= 6) {
                // With seven entries, after a stored city was inserted at start-up, the front one
                // goes, leaving six, and the insert brings it back to seven; with five entries
                // nothing is removed and the list reaches six.
                cityList.remove(0);
            }
            cityList.add(0, city);
            mCitySpinner.setSelection(0);
            // The list was changed in place, so the adapter must be told for the spinner to redraw
            // its rows.
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Saves the city at the selected position under lastCity, the key initCityList reads back,
        // so the next visit opens on it.
        PreferenceStore.putValue("lastCity", cityList.get(mCitySpinner.getSelectedItemPosition()));

        super.onDestroy();
    }
}
