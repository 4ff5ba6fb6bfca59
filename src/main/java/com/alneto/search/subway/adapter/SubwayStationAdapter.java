/*
 * Shows the ordered stations of one line, followed by a single footer row with a description.
 * loadStations builds the station beans from a JSON array of names, labels each with its place on
 * the line, and stores the description. getItemCount adds one row for the footer, and
 * getItemViewType gives that last position type 2 and every other position type 1, which
 * onCreateViewHolder maps to the footer or station layout. Before the first load the adapter has
 * no rows, not even the footer.
 */
package com.alneto.search.subway.adapter;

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
import com.alneto.search.activity.common.subway.SubwayStationDetailActivity;
import com.alneto.search.bean.common.subway.SubwayDetailStationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SubwayStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<SubwayDetailStationBean> stations;
    /**
     * footer text, shown exactly as passed to loadStations
     */
    String desc;

    public SubwayStationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // type 1 gets the station layout; any other type gets the footer
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_subway_lines_detail_layout, parent, false);
            holder = new StationViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_subway_lines_footer_layout, parent, false);
            holder = new FooterViewHolder(view);
        }
        return holder;
    }

    // the extra position after the last station is the description footer
    @Override
    public int getItemViewType(int position) {
        // stations is non-null here because getItemCount returns 0 while it is null; with 3
        // stations, positions 0 to 2 are type 1 and position 3 is type 2
        return position == stations.size() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // the branch follows the holder's class, which getItemViewType already tied to the
        // position
        if (holder instanceof StationViewHolder) {
            final SubwayDetailStationBean station = stations.get(position);
            ((StationViewHolder) holder).indexText.setText(station.getmIndex());
            ((StationViewHolder) holder).nameText.setText(station.getmName());

            // the last station has no next segment, so its connector is hidden; the else branch
            // shows it again for recycled holders
            if (position == stations.size() - 1) {
                Log.e("ZH", "position=" + position);
                ((StationViewHolder) holder).indicator.setVisibility(View.GONE);
            } else {
                ((StationViewHolder) holder).indicator.setVisibility(View.VISIBLE);
            }

            // the two ends are red; middle rows are reset to the shared colour and black shape
            // because a recycled holder may still be red
            if (position == 0 || position == stations.size() - 1) {
                ((StationViewHolder) holder).indexText.setTextColor(Color.RED);
                ((StationViewHolder) holder).indexText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bus_line_detail_red_voal_shape));
                ((StationViewHolder) holder).nameText.setTextColor(Color.RED);
            } else {
                ((StationViewHolder) holder).indexText.setTextColor(context.getResources().getColor(R.color.text_stock_index_color));
                ((StationViewHolder) holder).nameText.setTextColor(context.getResources().getColor(R.color.text_stock_index_color));
                ((StationViewHolder) holder).indexText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bus_line_detail_black_voal_shape));
            }

            ((StationViewHolder) holder).nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // opens the station detail screen with the tapped name as "stationName"
                    Intent intent = new Intent(context, SubwayStationDetailActivity.class);
                    intent.putExtra("stationName", station.getmName());
                    context.startActivity(intent);
                }
            });
        } else {
            ((FooterViewHolder) holder).descText.setText(desc);
        }
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer, so a load that yields no stations still shows the footer
        // alone
        return stations == null ? 0 : stations.size() + 1;
    }

    /**
     * every call clears and rebuilds the stations; stationsJson must be JSON array text of names
     */
    public void loadStations(String stationsJson, String description) {
        if (stations == null) {
            stations = new ArrayList<>();
        }
        stations.clear();
        // stored before parsing, so the footer text updates even when the array fails to parse
        desc = description;

        try {
            JSONArray array = new JSONArray(stationsJson);
            for (int i = 0; i < array.length(); i++) {
                String stationName = array.optString(i);
                String index;
                // the first name is labelled 始 and the last 终; others show their 1-based place,
                // e.g. 4 names give 始, 2, 3, 终, and a single name gets 始 because this check comes
                // first
                if ("0".equals(String.valueOf(i))) {
                    index = "始";
                } else if (String.valueOf(array.length() - 1).equals(String.valueOf(i))) {
                    index = "终";
                } else {
                    // i + 1 makes the numbering 1-based, so the second station shows 2
                    index = String.valueOf(i + 1);
                }
                SubwayDetailStationBean station = new SubwayDetailStationBean(index, stationName);
                stations.add(station);
            }
        } catch (Exception e) {
            // invalid JSON throws from the constructor before any station is added, leaving only
            // the footer
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }

    /**
     * row for one station: its label, name and connector to the next station
     */
    class StationViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;
        TextView nameText;
        View indicator;

        public StationViewHolder(View itemView) {
            super(itemView);
            indexText = (TextView) itemView.findViewById(R.id.index);
            nameText = (TextView) itemView.findViewById(R.id.station_name);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }

    /**
     * the single footer row holding the description
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView descText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            descText = (TextView) itemView.findViewById(R.id.desc);
        }
    }
}
