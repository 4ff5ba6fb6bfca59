/*
 * Shows a multi-day forecast, one row per WeatherDaysBean, with date, weather icon and text, high
 * and low temperatures, and wind direction and grade. setDays replaces the whole list from the
 * caller's beans and refreshes. onBindViewHolder delegates to bindHolder, which fills the six
 * views held by DaysViewHolder. The icon comes from WeatherStatusBean.getWeatherIcon, keyed by the
 * day's weather text.
 */
package com.alneto.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.bean.common.WeatherDaysBean;
import com.alneto.search.bean.common.WeatherStatusBean;

import java.util.ArrayList;
import java.util.List;

public class WeatherDaysAdapter extends RecyclerView.Adapter<WeatherDaysAdapter.DaysViewHolder>{

    Context context;
    List<WeatherDaysBean> days;
    String temperatureUnit;

    @Override
    public void onBindViewHolder(DaysViewHolder holder, int i) {
        bindHolder(holder, i);
    }

    @Override
    public DaysViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public WeatherDaysAdapter(Context context) {
        this.context = context;
        // Read once from resources when the adapter is made.
        temperatureUnit = context.getResources().getString(R.string.text_temperature_sheshidu);
    }

    public DaysViewHolder createHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weather_days_layout, viewGroup, false);
        return new DaysViewHolder(view);
    }

    public void bindHolder(DaysViewHolder holder, int index) {
        WeatherDaysBean day = days.get(index);
        holder.date.setText(day.getDate());
        // On a recycled row, a failed lookup keeps the icon of whatever day the row showed before.
        try {
            holder.weatherIcon.setImageResource(WeatherStatusBean.getWeatherIcon(day.getWeather()));
        } catch (Exception e) {
            // an unmatched weather text leaves the icon unchanged
        }
        // High and low are joined with a slash, e.g. "25" and "18" give "25/18", with no unit
        // appended.
        holder.temperature.setText(day.getHigh() + "/" + day.getLow());
        holder.detail.setText(day.getWeather());
        holder.windDirection.setText(day.getWd());
        holder.windGrade.setText(day.getWs());
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    public void setDays(List<WeatherDaysBean> beans) {
        // A null list is ignored and keeps the current days; an empty list clears them and
        // refreshes.
        if (beans != null) {
            if (days == null) {
                days = new ArrayList<>();
            }
            days.clear();
            days.addAll(beans);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the six row views once per inflated row, so binding does no further lookups.
     */
    class DaysViewHolder extends RecyclerView.ViewHolder {

        TextView date;
        ImageView weatherIcon;
        TextView temperature;
        TextView detail;
        TextView windDirection;
        TextView windGrade;

        public DaysViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            weatherIcon = itemView.findViewById(R.id.weather_icon);
            temperature = itemView.findViewById(R.id.temperature);
            detail = itemView.findViewById(R.id.detail);
            windDirection = itemView.findViewById(R.id.wind_direction);
            windGrade = itemView.findViewById(R.id.wind_grade);
        }
    }
}
