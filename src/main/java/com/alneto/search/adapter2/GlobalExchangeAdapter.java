/*
 * Lists currency exchange quotes parsed from a JSON array of StockBean objects and sorted by
 * StockRateComparator on each load. reverseOrder flips the current order in place and records the
 * direction in sortOrder for getSortOrder. bindHolder shows each quote's currency, exchange value
 * and fluctuation, and chooses the up or fall background from the sign of its rate.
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
import com.alneto.search.bean.StockBean;
import com.alneto.search.comparator.StockRateComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GlobalExchangeAdapter extends RecyclerView.Adapter<GlobalExchangeAdapter.GlobalExchangeViewHolder> {
    List<StockBean> items;
    Context context;
    int sortOrder = 0; // 0 until the first reverse, then toggles between 1 and -1

    @Override
    public void onBindViewHolder(GlobalExchangeViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public GlobalExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GlobalExchangeAdapter(Context context) {
        this.context = context;
    }

    public GlobalExchangeViewHolder createHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_global_exchange_layout, parent, false);
        GlobalExchangeViewHolder holder = new GlobalExchangeViewHolder(rootView);
        return holder;
    }

    public void bindHolder(GlobalExchangeViewHolder holder, int position) {
        StockBean bean = items.get(position);
        holder.city.setText(bean.getF_Currency());
        holder.stockIndex.setText(bean.getF_Exchange());
        holder.ratio.setText(bean.getF_Fluctuation());
        // Drops the rate's final character and appends "%" itself, so the shown text always ends
        // in a percent sign: "1.8%" becomes "+1.8%" and "-0.6%" stays "-0.6%". A zero rate is
        // treated as up. Empty or null rate text throws.
        String rateStr = bean.getF_Rate().substring(0, bean.getF_Rate().length() - 1);
        float rate = Float.parseFloat(rateStr);
        if (rate >= 0) {
            holder.stockFall.setText("+" + rateStr + "%");
            holder.stockFall.setBackgroundResource(R.drawable.stock_up_red_bg);
        } else {
            holder.stockFall.setText(rateStr + "%");
            holder.stockFall.setBackgroundResource(R.drawable.stock_fall_green_bg);
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    class GlobalExchangeViewHolder extends RecyclerView.ViewHolder {
        TextView city, stockIndex, ratio, stockFall;

        public GlobalExchangeViewHolder(View view) {
            super(view);
            city = (TextView) view.findViewById(R.id.city);
            stockIndex = (TextView) view.findViewById(R.id.stock_index);
            ratio = (TextView) view.findViewById(R.id.ratio);
            stockFall = (TextView) view.findViewById(R.id.stock_fall);
        }
    }

    /**
     * Swaps in a freshly parsed list after clearing the old one, then sorts it. sortOrder is not
     * reset, so it may still report a direction from reverses made before this load.
     */
    public void loadExchanges(String strJson) {
        if (!TextUtils.isEmpty(strJson)) {
            if (null == items) {
                items = new ArrayList<>();
            }
            items.clear();
            items = JSON.parseArray(strJson, StockBean.class);
            Collections.sort(items, new StockRateComparator());
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing while no list is loaded, and sortOrder then stays unchanged. Otherwise it
     * reverses in place and toggles sortOrder: 0 or -1 becomes 1, and 1 becomes -1.
     */
    public void reverseOrder() {
        if (null != items) {
            Collections.reverse(items);
            if (sortOrder == 0 || sortOrder == -1) {
                sortOrder = 1;
            } else {
                sortOrder = -1;
            }
            notifyDataSetChanged();
        }
    }

    public int getSortOrder() {
        return sortOrder;
    }

}
