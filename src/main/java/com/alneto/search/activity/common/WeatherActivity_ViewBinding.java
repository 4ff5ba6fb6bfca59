/*
 * Binds the seventeen views WeatherActivity reads and writes, from the city spinner and today's
 * readings to the two forecast lists and the back button, and releases them on unbind. The
 * constructor needs the activity's layout already present under source, since every lookup is
 * required. unbind clears the stored activity first, so it works once per binding and leaves every
 * field it set null.
 */
package com.alneto.search.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class WeatherActivity_ViewBinding implements Unbinder {
  private WeatherActivity target;

  @UiThread
  public WeatherActivity_ViewBinding(WeatherActivity target, View source) {
    this.target = target;

    // Some ids and fields differ in naming, for example weather_temperature feeds mDayTemperature
    // and curr_weather_temperature feeds mHourTemperature; the quoted string only labels the field
    // in the lookup's error message.
    target.mCitySpinner = Utils.findRequiredViewAsType(source, R.id.city_titles, "field 'mCitySpinner'", Spinner.class);
    target.mMoreCity = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMoreCity'", ImageView.class);
    target.mTodayDate = Utils.findRequiredViewAsType(source, R.id.today_date, "field 'mTodayDate'", TextView.class);
    target.mWeatherIcon = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'mWeatherIcon'", ImageView.class);
    target.mCurrWeatherDetail = Utils.findRequiredViewAsType(source, R.id.curr_weather_detail, "field 'mCurrWeatherDetail'", TextView.class);
    target.mDayTemperature = Utils.findRequiredViewAsType(source, R.id.weather_temperature, "field 'mDayTemperature'", TextView.class);
    target.mHourTemperature = Utils.findRequiredViewAsType(source, R.id.curr_weather_temperature, "field 'mHourTemperature'", TextView.class);
    target.mWeatherDurty = Utils.findRequiredViewAsType(source, R.id.curr_weather_durty, "field 'mWeatherDurty'", TextView.class);
    target.mWeatherPMStatus = Utils.findRequiredViewAsType(source, R.id.curr_weather_pm_status, "field 'mWeatherPMStatus'", TextView.class);
    target.mWindGrade = Utils.findRequiredViewAsType(source, R.id.curr_wind_grade, "field 'mWindGrade'", TextView.class);
    target.mWindDirection = Utils.findRequiredViewAsType(source, R.id.curr_wind_direction, "field 'mWindDirection'", TextView.class);
    target.mPMRanking = Utils.findRequiredViewAsType(source, R.id.pm_dirty_ranking, "field 'mPMRanking'", TextView.class);
    // The view with this id must be TopBlueSelectBarLayout or a subclass, or the typed lookup
    // fails.
    target.mSelectBar = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mSelectBar'", TopBlueSelectBarLayout.class);
    target.mRecyclerFutureDays = Utils.findRequiredViewAsType(source, R.id.recycler_future_days, "field 'mRecyclerFutureDays'", RecyclerView.class);
    target.mRecyclerFutureHours = Utils.findRequiredViewAsType(source, R.id.recycler_future_hours, "field 'mRecyclerFutureHours'", RecyclerView.class);
    target.mRefreshTime = Utils.findRequiredViewAsType(source, R.id.refresh_time, "field 'mRefreshTime'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherActivity target = this.target;
    // A second call finds target already null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no views, so any code in WeatherActivity that touches these
    // fields afterwards meets null.
    target.mCitySpinner = null;
    target.mMoreCity = null;
    target.mTodayDate = null;
    target.mWeatherIcon = null;
    target.mCurrWeatherDetail = null;
    target.mDayTemperature = null;
    target.mHourTemperature = null;
    target.mWeatherDurty = null;
    target.mWeatherPMStatus = null;
    target.mWindGrade = null;
    target.mWindDirection = null;
    target.mPMRanking = null;
    target.mSelectBar = null;
    target.mRecyclerFutureDays = null;
    target.mRecyclerFutureHours = null;
    target.mRefreshTime = null;
    target.mBack = null;
  }
}
