/*
 * Shows the stations of one bus line in order, followed by one footer row that displays the line
 * name. setStations parses a JSON array of station names into BusDetailStationBean entries with a
 * display index, stores the line name and redraws. getItemViewType and getItemCount both depend on
 * the extra trailing position: rows 0 to n-1 are stations and row n is the footer. The first and
 * last stations are drawn in red, and tapping a station name opens BusStationDetailActivity for
 * that station.
 */
package com.alneto.search.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.activity.common.bus.BusStationDetailActivity;
import com.alneto.search.bean.common.bus.BusDetailStationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BusStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context context;
    List<BusDetailStationBean> stations;
    /**
     * Text shown in the footer row; setStations sets it together with the stations.
     */
    String lineName;

    public BusStationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // getItemViewType returns 1 for station positions; any other value, meaning 2 for the
        // footer, gets the footer layout.
        if(viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_bus_lines_detail_layout, parent, false);
            holder = new StationViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_bus_lines_footer_layout, parent, false);
            holder = new FooterViewHolder(itemView);
        }
        return holder;
    }

    // 1 = station row, 2 = footer row after the last station
    @Override
    public int getItemViewType(int position) {
        // With 3 stations, positions 0, 1 and 2 get type 1 and position 3 gets type 2.
        return position == stations.size() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder fixes the holder's class from the view type, and that class decides
        // which branch binds the row.
        if(holder instanceof StationViewHolder) {
            final BusDetailStationBean station = stations.get(position);
            ((StationViewHolder)holder).indexView.setText(station.getmIndex());
            ((StationViewHolder)holder).stationNameView.setText(station.getmName());
            // The indicator is hidden on the last station row and shown on every other row. The
            // else branch is needed because a recycled row may have been the last row before.
            if(position == stations.size() - 1) {
                Log.e("ZH" , "position=" + position);
                ((StationViewHolder)holder).indicatorView.setVisibility(View.GONE);
            } else {
                ((StationViewHolder)holder).indicatorView.setVisibility(View.VISIBLE);
            }
            // The first and last stations get red text and the red oval. Middle stations are reset
            // to the regular color and the black oval, since a recycled row may still carry the
            // red styling.
            if(position == 0 || position == stations.size() - 1) {
                ((StationViewHolder)holder).indexView.setTextColor(Color.RED);
                ((StationViewHolder)holder).indexView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bus_line_detail_red_voal_shape));
                ((StationViewHolder)holder).stationNameView.setTextColor(Color.RED);
            } else {
                ((StationViewHolder)holder).indexView.setTextColor(context.getResources().getColor(R.color.text_stock_index_color));
                ((StationViewHolder)holder).stationNameView.setTextColor(context.getResources().getColor(R.color.text_stock_index_color));
                ((StationViewHolder)holder).indexView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bus_line_detail_black_voal_shape));
            }
            ((StationViewHolder)holder).stationNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, BusStationDetailActivity.class);
                    intent.putExtra("stationName", station.getmName());
                    context.startActivity(intent);
                }
            });
        } else {
            ((FooterViewHolder)holder).descText.setText(lineName);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the station count, to leave room for the footer: 5 stations give 6 items.
        // While stations is null nothing is shown, not even the footer.
        return stations == null ? 0 : stations.size() + 1;
    }

    public void setStations(String data, String lineName) {
        if(stations == null) {
            stations = new ArrayList<>();
        }
        // The list is always cleared, so each call replaces the previous line's stations instead
        // of adding to them.
        stations.clear();
        this.lineName = lineName;
        try {
            // An empty or malformed string makes the JSONArray constructor throw. The exception is
            // caught, stations stays empty, and after the redraw only the footer row is shown.
            JSONArray array = new JSONArray(data);
            for(int i = 0; i < array.length(); i++) {
                String tmpName = array.optString(i);
                // first and last stations are labelled instead of numbered
                String tmpIndex = "";
                // Comparing the string forms is the same as comparing i with 0 and with length
                // minus 1. With 4 names the indexes become the first label, "2", "3" and the last
                // label. A single name gets the first label, because that branch is checked first.
                if("0".equals(String.valueOf(i))) {
                    tmpIndex = "始";
                } else if(String.valueOf(array.length() - 1).equals(String.valueOf(i))) {
                    tmpIndex = "终";
                } else {
                    tmpIndex = String.valueOf(i + 1);
                }
                BusDetailStationBean bean = new BusDetailStationBean(tmpIndex, tmpName);
                stations.add(bean);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed, so the list on screen always matches the cleared or
        // refilled data.
        notifyDataSetChanged();
    }

    class StationViewHolder extends RecyclerView.ViewHolder{
        TextView indexView;
        TextView stationNameView;
        View indicatorView;

        public StationViewHolder(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.index);
            stationNameView = (TextView) itemView.findViewById(R.id.station_name);
            indicatorView = itemView.findViewById(R.id.indicator);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView descText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            this.descText = (TextView) itemView.findViewById(R.id.desc);
        }
    }
}
