/*
 * Lists route options between two stops. Each row shows its line text and a summary built from its
 * total station count and exchange count, and a tap opens the stop-to-stop detail screen.
 * loadStops stores the start, end and city along with the parsed routes. These shared fields are
 * read when a row is tapped and sent with the chosen route bean, so they match the latest
 * non-empty load.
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
import com.alneto.search.activity.common.subway.SubwayStopToStopDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.subway.SubwayStopToStopBean;

import java.util.ArrayList;
import java.util.List;

public class SubwayStopToStopAdapter extends RecyclerView.Adapter {
    /**
     * start, end and city are set only by loadStops and are shared by every row
     */
    String start;
    String end;
    String city;
    Context context;
    List<SubwayStopToStopBean> stopBeans;

    public SubwayStopToStopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStopToStopHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStopToStop((StopToStopViewHolder) holder, position);
    }

    public StopToStopViewHolder createStopToStopHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subway_top_to_stop_layout, parent, false);
        StopToStopViewHolder holder = new StopToStopViewHolder(view);
        return holder;
    }

    public void bindStopToStop(StopToStopViewHolder holder, int position) {
        final SubwayStopToStopBean stop = stopBeans.get(position);
        // the row title comes from the bean's getBus text
        holder.lineText.setText(stop.getBus());
        // the string resource's placeholders take the total station count and then the exchange
        // count, in that order
        holder.descText.setText(String.format(context.getResources().getString(R.string.bus_station_stop_to_stop_desc),
                stop.getTotal_station(), stop.getExchange()));
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // extras "city", "start" and "end" come from the last load, and "infoBean" is the
                // tapped route
                Intent intent = new Intent(context, SubwayStopToStopDetailActivity.class);
                intent.putExtra("city", city);
                intent.putExtra("start", start);
                intent.putExtra("end", end);
                // putExtra takes the bean only as a Serializable or Parcelable, so
                // SubwayStopToStopBean has to stay one of those
                intent.putExtra("infoBean", stop);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stopBeans == null ? 0 : stopBeans.size();
    }

    public void loadStops(String content, String start, String end, String city) {
        // null or empty content is ignored entirely, so neither the rows nor start, end and city
        // change
        if (!TextUtils.isEmpty(content)) {
            this.start = start;
            this.end = end;
            this.city = city;
            if (stopBeans == null) {
                stopBeans = new ArrayList<>();
            }
            // the cleared list is thrown away by the assignment below, so clearing does not change
            // what is shown
            stopBeans.clear();

            CommonJsonItemBeanList data = JSON.parseObject(content,CommonJsonItemBeanList.class);
            // listData must be a JSON array of route objects; there is no catch here, so a parse
            // error reaches the caller
            stopBeans = JSON.parseArray(data.getlistData(),SubwayStopToStopBean.class);
            notifyDataSetChanged();
        }

    }

    /**
     * holds the line text, the summary text and the clickable row container
     */
    class StopToStopViewHolder extends RecyclerView.ViewHolder {
        TextView lineText;
        TextView descText;
        RelativeLayout parentLayout;

        public StopToStopViewHolder(View itemView) {
            super(itemView);
            lineText = (TextView) itemView.findViewById(R.id.bus_line);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
            descText = (TextView) itemView.findViewById(R.id.bus_desc);
        }
    }
}
