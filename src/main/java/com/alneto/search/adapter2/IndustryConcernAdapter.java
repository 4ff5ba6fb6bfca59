/*
 * Shows industry attention rows in a RecyclerView, fed by JSON strings. loadData parses a wrapper
 * object whose list field holds a JSON array, turns that array into IndustryConcernBean items,
 * appends them and triggers a full rebind. The RecyclerView callbacks hand off to createHolder,
 * which inflates one row layout, and to bindHolder, which copies six bean fields into that row's
 * TextViews.
 */
package com.alneto.search.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.finacial.IndustryConcernBean;

import java.util.ArrayList;
import java.util.List;

public class IndustryConcernAdapter extends RecyclerView.Adapter<IndustryConcernAdapter.IndustryConcernHolder> {
    Context context;

    /**
     * Stays null until the first non-empty loadData call. getItemCount treats null as zero rows,
     * so bindHolder is not asked for a position before data exists.
     */
    List<IndustryConcernBean> items;

    public IndustryConcernAdapter(Context context) {
        this.context = context;
    }

    public IndustryConcernHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent's layout params apply, while RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_finacial_industry_concern_layout, parent, false);
        return new IndustryConcernHolder(view);
    }

    /**
     * Every TextView is overwritten on each call, because a recycled holder still carries the text
     * of the row it showed last.
     */
    public void bindHolder(IndustryConcernHolder holder, int position) {
        IndustryConcernBean bean = items.get(position);
        holder.nameView.setText(bean.getF_trade_name());
        holder.degreeView.setText(bean.getF_attention());
        holder.numView.setText(bean.getF_attention_num());
        holder.buyView.setText(bean.getF_buy_num());
        holder.holdView.setText(bean.getF_hold_name());
        holder.saleView.setText(bean.getF_sale_num());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Appends rather than replaces, so two calls that each carry a one-item page leave two rows. A
     * null or empty string returns before the list is created or the view is notified.
     */
    public void loadData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        // The wrapper's list data is itself a JSON string, so it is parsed a second time, into
        // beans.
        CommonJsonItemBeanList bean = JSON.parseObject(data, CommonJsonItemBeanList.class);
        items.addAll(JSON.parseArray(bean.getlistData(), IndustryConcernBean.class));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(IndustryConcernHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public IndustryConcernHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class IndustryConcernHolder extends RecyclerView.ViewHolder {
        TextView nameView, degreeView, numView, buyView, holdView, saleView;

        public IndustryConcernHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_indicator_name);
            degreeView = (TextView) itemView.findViewById(R.id.item_indicator_degree);
            numView = (TextView) itemView.findViewById(R.id.item_indicator_num);
            buyView = (TextView) itemView.findViewById(R.id.item_indicator_operation_buy);
            holdView = (TextView) itemView.findViewById(R.id.item_indicator_operation_hold);
            saleView = (TextView) itemView.findViewById(R.id.item_indicator_operation_sale);
        }
    }
}
