/*
 * Lists the bus routes found between a start stop and an end stop, each row showing a line name
 * and a summary of station and transfer counts. setStops stores the query's start, end and city,
 * then parses the response's listData into BusStopToStopBean entries. Tapping a row starts
 * BusStopToStopDetailActivity with those three query values and the tapped route's bean, so the
 * detail screen gets both the search and the chosen result.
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
import com.alneto.search.activity.common.bus.BusStopToStopDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.bus.BusStopToStopBean;

import java.util.ArrayList;
import java.util.List;

public class BusStopToStopAdapter extends RecyclerView.Adapter<BusStopToStopAdapter.StopToStopViewHolder> {

    Context context;
    List<BusStopToStopBean> stops;
    /**
     * These three query fields are shared by every row and are sent with whichever row is tapped.
     * They change only when setStops receives non-empty data.
     */
    String start;
    String end;
    String city;

    public BusStopToStopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StopToStopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public StopToStopViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bus_top_to_stop_layout, parent, false);
        StopToStopViewHolder holder = new StopToStopViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(StopToStopViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(StopToStopViewHolder viewHolder, int position){
        final BusStopToStopBean stop = stops.get(position);
        viewHolder.busLineView.setText(stop.getBus());
        // The string resource's format must take total_station first and exchange second, to match
        // the argument order here.
        viewHolder.descView.setText(String.format(context.getResources().getString(R.string.bus_station_stop_to_stop_desc), stop.getTotal_station(), stop.getExchange()));
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BusStopToStopDetailActivity.class);
                // The detail activity has to read the values back under these keys: city, start,
                // end and infoBean.
                intent.putExtra("city", city);
                intent.putExtra("start", start);
                intent.putExtra("end", end);
                intent.putExtra("infoBean", stop);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stops == null ? 0 : stops.size();
    }

    public void setStops(String data, String start, String end, String city) {
        // With null or empty data, neither the query fields nor the rows change and no redraw
        // happens.
        if(!TextUtils.isEmpty(data)) {
            this.start = start;
            this.end = end;
            this.city = city;
            if(stops == null) {
                stops = new ArrayList<>();
            }
            stops.clear();
            CommonJsonItemBeanList lines = JSON.parseObject(data, CommonJsonItemBeanList.class);
            // The field is replaced with the parsed list, so the rows show only this response.
            stops = JSON.parseArray(lines.getlistData(), BusStopToStopBean.class);
            notifyDataSetChanged();
        }
    }

    class StopToStopViewHolder extends RecyclerView.ViewHolder{

        TextView busLineView;
        RelativeLayout parentLayout;
        TextView descView;

        public StopToStopViewHolder(View itemView) {
            super(itemView);
            busLineView = (TextView) itemView.findViewById(R.id.bus_line);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
            descView = (TextView) itemView.findViewById(R.id.bus_desc);
        }
    }
}
