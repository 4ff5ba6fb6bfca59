/*
 * Shows a transfer route between two stops as a vertical list of stations, each with its number,
 * its name and the bus to take from there. setExchanges takes the line_list array out of the
 * response's listData object and parses it into BusStopToStopExchangeBean entries. Binding colors
 * the first and last entries red and the others with each entry's own color, hides the indicator
 * and bus text on the last entry, and opens BusStationDetailActivity when a station name is
 * tapped.
 */
package com.alneto.search.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.activity.common.bus.BusStationDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.bus.BusStopToStopExchangeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BusStopToStopExchangeAdapter extends RecyclerView.Adapter<BusStopToStopExchangeAdapter.ExchangeViewHolder> {


    Context context;
    /**
     * Null until setExchanges is first called; getItemCount reports zero rows while it is null.
     */
    List<BusStopToStopExchangeBean> exchanges;

    public BusStopToStopExchangeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ExchangeViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bus_stop_to_stop_exchange_layout, parent, false);
        ExchangeViewHolder holder = new ExchangeViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExchangeViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ExchangeViewHolder holder, int position) {
        final BusStopToStopExchangeBean exchange = exchanges.get(position);
        holder.numView.setText(exchange.getNum());
        holder.stationNameView.setText(exchange.getStation_name());
        holder.exchangeView.setText(exchange.getBus());
        // The last entry hides its indicator and bus text. The else branch restores them because a
        // recycled row may have been the last one before.
        if(position == exchanges.size() - 1) {
            holder.indicatorView.setVisibility(View.GONE);
            holder.exchangeView.setVisibility(View.GONE);
        } else {
            holder.indicatorView.setVisibility(View.VISIBLE);
            holder.exchangeView.setVisibility(View.VISIBLE);
        }

        // The two endpoints use fixed red and the red oval. For middle entries, getColor must
        // return a string that Color.parseColor accepts, such as "#RRGGBB"; that one color tints
        // both the number text and the indicator.
        if(position == 0 || position == exchanges.size() - 1) {
            holder.numView.setTextColor(Color.RED);
            holder.indicatorView.setBackgroundColor(Color.RED);
            holder.stationNameView.setTextColor(Color.RED);
            holder.numView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bus_line_detail_red_voal_shape));
        } else {
            holder.numView.setTextColor(Color.parseColor(exchange.getColor()));
            holder.indicatorView.setBackgroundColor(Color.parseColor(exchange.getColor()));
            holder.stationNameView.setTextColor(context.getResources().getColor(R.color.text_stock_index_color));
            holder.numView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bus_line_detail_black_voal_shape));
        }

        holder.stationNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BusStationDetailActivity.class);
                intent.putExtra("stationName", exchange.getStation_name());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return exchanges == null ? 0 : exchanges.size();
    }

    public void setExchanges(String data) {
        if(exchanges == null) {
            exchanges = new ArrayList<>();
        }
        // Cleared first, so a failed parse below leaves an empty list rather than the previous
        // route.
        exchanges.clear();
        CommonJsonItemBeanList lines = JSON.parseObject(data, CommonJsonItemBeanList.class);
        try {
            // listData is expected to be a JSON object whose line_list field holds the array. If
            // it is not valid JSON, the exception is caught and the list stays empty.
            JSONObject jo = new JSONObject(lines.getlistData());
            // The field is replaced with the newly parsed list, so the rows show only this
            // response.
            exchanges = JSON.parseArray(jo.optString("line_list"), BusStopToStopExchangeBean.class);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not parsing succeeded, so the screen always matches the current list.
        notifyDataSetChanged();
    }

    class ExchangeViewHolder extends RecyclerView.ViewHolder {
        TextView numView;
        TextView stationNameView;
        View indicatorView;
        TextView exchangeView;

        public ExchangeViewHolder(View itemView) {
            super(itemView);
            numView = (TextView) itemView.findViewById(R.id.index);
            stationNameView = (TextView) itemView.findViewById(R.id.station_name);
            indicatorView = itemView.findViewById(R.id.indicator);
            exchangeView = (TextView) itemView.findViewById(R.id.exchange);
        }
    }
}
