/*
 * Shows a list of city names and records the one the user taps. addCities appends cities and
 * refreshes the list. bindHolder sets each row's name and a click handler that saves the name
 * through PreferenceStore under "weatherCity" and then informs the optional OnCityClickListener.
 * The preference is written before the callback, so the listener can read the new choice.
 */
package com.alneto.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.bean.common.WeatherCityBean;
import com.alneto.search.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class WeatherCityAdapter extends RecyclerView.Adapter<WeatherCityAdapter.CityViewHolder>{

    Context context;
    List<WeatherCityBean> cities;
    OnCityClickListener cityClickListener;

    @Override
    public void onBindViewHolder(CityViewHolder holder, int i) {
        bindHolder(holder, i);
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public WeatherCityAdapter(Context context) {
        this.context = context;
    }

    public CityViewHolder createHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weather_city_layout, viewGroup, false);
        return new CityViewHolder(view);
    }

    public void bindHolder(CityViewHolder holder, int index) {
        // The name is captured at bind time, so a tap reports the name this row showed when bound.
        final String cityName = cities.get(index).getF_Name();
        holder.cityName.setText(cityName);
        holder.cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceStore.putValue("weatherCity", cityName);
                if (cityClickListener != null) {
                    cityClickListener.onCityClick(cityName);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    /**
     * Can stay unset or be null; taps then only update the stored preference.
     */
    public void setCityClickListener(OnCityClickListener listener) {
        this.cityClickListener = listener;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each city twice. A null
     * list throws from addAll.
     */
    public void addCities(List<WeatherCityBean> c) {
        if (cities == null) {
            cities = new ArrayList<>();
        }
        cities.addAll(c);
        notifyDataSetChanged();
    }

    public interface OnCityClickListener{
        void onCityClick(String cityName);
    }

    class CityViewHolder extends RecyclerView.ViewHolder {

        TextView cityName;

        public CityViewHolder(View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.city_name);
        }
    }
}
