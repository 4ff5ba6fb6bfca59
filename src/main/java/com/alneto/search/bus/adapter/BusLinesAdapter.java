/*
 * Turns a JSON response into a list of bus line rows and opens a detail screen for the tapped
 * line. setBusLines reads the outer object into CommonJsonItemBeanList, parses its listData string
 * as an array of BusLinesBean, stores that list and redraws. Each bound row gets its own click
 * handler, which starts BusLinesDetailActivity with that row's bean as an extra.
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
import com.alneto.search.activity.common.bus.BusLinesDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.bus.BusLinesBean;

import java.util.ArrayList;
import java.util.List;

public class BusLinesAdapter extends RecyclerView.Adapter<BusLinesAdapter.LinesViewHolder> {

    Context context;
    /**
     * Null until setBusLines receives non-empty data; getItemCount reports zero rows while it is
     * null.
     */
    List<BusLinesBean> buses;

    public BusLinesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LinesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public LinesViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bus_lines_layout, parent, false);
        LinesViewHolder holder = new LinesViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(LinesViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(LinesViewHolder viewHolder, int position){
        // The bean is captured as final so that the handler installed below opens the line bound
        // at this moment; rebinding a recycled row installs a new handler with its new bean.
        final BusLinesBean line = buses.get(position);
        viewHolder.busLineView.setText(line.getBus());
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BusLinesDetailActivity.class);
                // The receiving activity has to read the bean back under this same key,
                // busLinesBean.
                intent.putExtra("busLinesBean", line);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return buses == null ? 0 : buses.size();
    }

    public void setBusLines(String data) {
        // With null or empty data the current rows are left as they are and no redraw happens.
        if(!TextUtils.isEmpty(data)) {
            if(buses == null) {
                buses = new ArrayList<>();
            }
            buses.clear();
            CommonJsonItemBeanList lines = JSON.parseObject(data, CommonJsonItemBeanList.class);
            // The field is replaced with the newly parsed list, so the rows show only this
            // response.
            buses = JSON.parseArray(lines.getlistData(), BusLinesBean.class);
            notifyDataSetChanged();
        }
    }

    class LinesViewHolder extends RecyclerView.ViewHolder{

        TextView busLineView;
        RelativeLayout parentLayout;

        public LinesViewHolder(View itemView) {
            super(itemView);
            busLineView = (TextView) itemView.findViewById(R.id.bus_line);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
        }
    }
}
