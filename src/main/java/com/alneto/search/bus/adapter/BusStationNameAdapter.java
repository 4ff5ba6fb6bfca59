/*
 * Lists station names from a JSON response and opens the station detail screen for the tapped
 * name. setStationNames reads the outer object into CommonJsonItemBeanList, parses its listData
 * string as a JSON array of strings and redraws. The rows reuse the bus line item layout, so each
 * name is shown in the view with id bus_line.
 */
package com.alneto.search.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.activity.common.bus.BusStationDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BusStationNameAdapter extends RecyclerView.Adapter<BusStationNameAdapter.StationNameViewHolder> {

    Context context;
    /**
     * Null until the first non-empty setStationNames call; getItemCount reports zero rows while it
     * is null.
     */
    List<String> stationNames;

    public BusStationNameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StationNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public StationNameViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bus_lines_layout, parent, false);
        StationNameViewHolder holder = new StationNameViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(StationNameViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * The handler looks the name up by the captured position when tapped, so it reads whatever the
     * list holds at that index at that moment.
     */
    public void bindHolder(StationNameViewHolder holder, final int position){
        holder.stationNameView.setText(stationNames.get(position));
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BusStationDetailActivity.class);
                intent.putExtra("stationName", stationNames.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stationNames == null ? 0 : stationNames.size();
    }

    public void setStationNames(String data) {
        // With null or empty data the current names and the screen are left as they are.
        if(!TextUtils.isEmpty(data)) {
            if(stationNames == null) {
                stationNames = new ArrayList<>();
            }
            // Cleared before parsing so that the new response replaces the old names rather than
            // adding to them.
            stationNames.clear();
            CommonJsonItemBeanList lines = JSON.parseObject(data, CommonJsonItemBeanList.class);
            try {
                // If listData is not a valid JSON array, the exception is caught and the list
                // stays empty; the redraw below still runs, so no rows are shown. optString keeps
                // any non-string element as its string form.
                JSONArray array = new JSONArray(lines.getlistData());
                for(int i = 0; i < array.length(); i++) {
                    String name = array.optString(i);
                    stationNames.add(name);
                }

            }catch (Exception e) {
                e.printStackTrace();
            }
            notifyDataSetChanged();
        }
    }

    class StationNameViewHolder extends RecyclerView.ViewHolder{

        TextView stationNameView;
        RelativeLayout parentLayout;

        public StationNameViewHolder(View itemView) {
            super(itemView);
            stationNameView = (TextView) itemView.findViewById(R.id.bus_line);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
        }
    }

}
