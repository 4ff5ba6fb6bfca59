/*
 * Shows a list of plain strings parsed from a JSON response, one per row, and opens the station
 * detail screen when a row is tapped. loadBusLines fills the list from content whose listData is a
 * JSON array, then redraws the RecyclerView. Until the first non-empty load the list is null and
 * getItemCount reports zero rows. A tap sends that row's string as the "stationName" extra.
 */
package com.alneto.search.subway.adapter;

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
import com.alneto.search.activity.common.subway.SubwayStationDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BusLinesAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * null until loadBusLines first gets non-empty content; getItemCount treats null as no rows
     */
    List<String> busLines;

    public BusLinesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBusLineHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // the cast holds because createBusLineHolder only ever builds BusLineViewHolder instances
        bindBusLine((BusLineViewHolder) holder, position);
    }

    public BusLineViewHolder createBusLineHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bus_lines_layout, parent, false);
        BusLineViewHolder holder = new BusLineViewHolder(view);
        return holder;
    }

    public void bindBusLine(BusLineViewHolder holder, final int position) {
        holder.lineText.setText(busLines.get(position));
        // the listener is replaced on every bind, so a recycled row opens the string for the
        // position it was last bound to
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SubwayStationDetailActivity.class);
                // the string is read from busLines when the row is tapped, not when it is bound
                intent.putExtra("stationName",busLines.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return busLines == null ? 0 : busLines.size();
    }

    public void loadBusLines(String content) {
        // null or empty content is ignored, so the rows already shown stay as they are
        if (!TextUtils.isEmpty(content)) {
            if (busLines == null) {
                busLines = new ArrayList<>();
            }
            // cleared before parsing, so a failed parse leaves no rows rather than the old ones
            busLines.clear();
            CommonJsonItemBeanList data = JSON.parseObject(content,CommonJsonItemBeanList.class);
            try {
                // listData must be JSON array text, e.g. ["A","B"] gives two rows "A" and "B";
                // optString turns non-string elements into their string form
                JSONArray array = new JSONArray(data.getlistData());
                for (int i = 0; i < array.length(); i++) {
                    busLines.add(array.optString(i));
                }

            } catch (Exception e) {
                // if listData is not a valid array the constructor throws before anything is
                // added, so the list stays empty and is still redrawn
                e.printStackTrace();
            }

            notifyDataSetChanged();
        }

    }

    class BusLineViewHolder extends RecyclerView.ViewHolder {
        TextView lineText;
        RelativeLayout parentLayout;
        public BusLineViewHolder(View itemView) {
            super(itemView);
            lineText = (TextView) itemView.findViewById(R.id.bus_line);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
        }
    }
}
