/*
 * Shows a list of cities as clickable rows and reports the tapped city name to a single registered
 * listener. Cities arrive through addCities, which appends them to the list and redraws every row;
 * RecyclerView then creates rows through createHolder and fills them through bindHolder. The click
 * listener is read only when a row is tapped, so it can be set before or after the data arrives.
 */
package com.alneto.search.bus.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.bean.common.bus.BusCityBean;

import java.util.ArrayList;
import java.util.List;

public class BusCityAdapter extends RecyclerView.Adapter<BusCityAdapter.CityViewHolder> {

    Context context;
    /**
     * Stays null until the first addCities call; getItemCount treats null as zero rows, so binding
     * never runs before data exists.
     */
    List<BusCityBean> cities;
    CityClickListener clickListener;

    public BusCityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CityViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_bus_city_layout, parent, false);
        CityViewHolder holder = new CityViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(CityViewHolder holder, int position) {
        // Each rebind of a recycled row attaches a fresh click handler that replaces the previous
        // one, so a tap always reports the city the row currently shows.
        final BusCityBean city = cities.get(position);
        holder.cityName.setText(city.getCity());
        holder.cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null) {
                    clickListener.onCityClick(city.getCity());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public void setClickListener(CityClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Appends rather than replaces: calling it twice with the same two cities shows four rows.
     * newCities must not be null, because ArrayList.addAll throws on a null collection.
     */
    public void addCities(List<BusCityBean> newCities) {
        if (cities == null) {
            cities = new ArrayList<>();
        }
        cities.addAll(newCities);
        notifyDataSetChanged();
    }

    public interface CityClickListener {
        void onCityClick(String city);
    }

    class CityViewHolder extends RecyclerView.ViewHolder{

        TextView cityName;

        public CityViewHolder(View itemView) {
            super(itemView);
            cityName = (TextView) itemView.findViewById(R.id.city_name);
        }
    }
}
