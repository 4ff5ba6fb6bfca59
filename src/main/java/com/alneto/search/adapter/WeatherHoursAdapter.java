/*
 * Shows an hourly forecast, one row per WeatherHoursBean, with time, weather text and icon,
 * temperature with its unit, and wind direction and grade. setHours replaces the list and
 * refreshes. onBindViewHolder delegates to bindHolder, which fills the views held by
 * HoursViewHolder.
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
import com.alneto.search.bean.common.WeatherHoursBean;
import com.alneto.search.bean.common.WeatherStatusBean;

import java.util.ArrayList;
import java.util.List;

public class WeatherHoursAdapter extends RecyclerView.Adapter<WeatherHoursAdapter.HoursViewHolder>{

    Context context;
    List<WeatherHoursBean> hours;
    String temperatureUnit;

    @Override
    public void onBindViewHolder(HoursViewHolder holder, int i) {
        bindHolder(holder, i);
    }

    @Override
    public HoursViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public WeatherHoursAdapter(Context context) {
        this.context = context;
        // Read once at construction and appended to every hourly temperature.
        temperatureUnit = context.getResources().getString(R.string.text_temperature_sheshidu);
    }

    public HoursViewHolder createHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weather_hours_layout, viewGroup, false);
        return new HoursViewHolder(view);
    }

    public void bindHolder(HoursViewHolder holder, int index) {
        WeatherHoursBean hour = hours.get(index);
        holder.time.setText(hour.getTime());
        holder.weatherText.setText(hour.getWeather());
        // This icon lookup is not wrapped in a try, so any exception getWeatherIcon throws for
        // this weather text propagates out of binding.
        holder.weatherIcon.setImageResource(WeatherStatusBean.getWeatherIcon(hour.getWeather()));
        // E.g. a temperature of "21" shows as "21" followed by the unit string read at
        // construction.
        holder.temperature.setText(hour.getTemperature() + temperatureUnit);
        holder.windDirection.setText(hour.getWd());
        holder.windGrade.setText(hour.getWs());
    }

    @Override
    public int getItemCount() {
        return hours == null ? 0 : hours.size();
    }

    /**
     * Null leaves the current hours in place. Otherwise the list is cleared and refilled with the
     * elements of beans, so later changes to the caller's list do not show here.
     */
    public void setHours(List<WeatherHoursBean> beans) {
        if (beans != null) {
            if (hours == null) {
                hours = new ArrayList<>();
            }
            hours.clear();
            hours.addAll(beans);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the six row views once per inflated row.
     */
    class HoursViewHolder extends RecyclerView.ViewHolder {

        TextView time;
        TextView weatherText;
        ImageView weatherIcon;
        TextView temperature;
        TextView windDirection;
        TextView windGrade;

        public HoursViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            weatherText = itemView.findViewById(R.id.weather_text);
            weatherIcon = itemView.findViewById(R.id.weather_icon);
            temperature = itemView.findViewById(R.id.temperature);
            windDirection = itemView.findViewById(R.id.wind_direction);
            windGrade = itemView.findViewById(R.id.wind_grade);
        }
    }
}
