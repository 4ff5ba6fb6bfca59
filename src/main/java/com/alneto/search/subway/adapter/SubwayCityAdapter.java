/*
 * Lists city names in a RecyclerView and reports taps to a registered listener instead of starting
 * a screen itself. setCities adds to the list rather than replacing it, so repeated calls build up
 * rows. The listener may be set or left null at any time, because each tap checks it.
 */
package com.alneto.search.subway.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.bean.common.subway.SubwayCityBean;

import java.util.ArrayList;
import java.util.List;

public class SubwayCityAdapter extends RecyclerView.Adapter {
    Context context;
    OnCityClickListener listener;
    /**
     * null until the first setCities call; getItemCount treats null as no rows
     */
    List<SubwayCityBean> cities;

    public SubwayCityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCityHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCity((CityViewHolder) holder, position);
    }

    public CityViewHolder createCityHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subway_city_layout, parent, false);
        CityViewHolder holder = new CityViewHolder(view);
        return holder;
    }

    public void bindCity(CityViewHolder holder, int position) {
        final SubwayCityBean city = cities.get(position);
        holder.cityName.setText(city.getCity());
        // only the name TextView reacts to taps, not the whole row
        holder.cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the listener is read when tapped, so one set after binding still gets the call;
                // with none set the tap does nothing
                if (listener != null) {
                    // the callback gets the city name string, not the bean or its position
                    listener.onCityClick(city.getCity());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    /**
     * callback for taps on a city name
     */
    public interface OnCityClickListener {
        public void onCityClick(String city);
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    // appends to the cities already shown
    public void setCities(List<SubwayCityBean> cities) {
        if (this.cities == null) {
            this.cities = new ArrayList<>();
        }
        // duplicates are not filtered out, and a null argument makes addAll throw
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }


    class CityViewHolder extends RecyclerView.ViewHolder {
        TextView cityName;

        public CityViewHolder(View itemView) {
            super(itemView);
            cityName = (TextView) itemView.findViewById(R.id.city_name);
        }
    }
}
