/*
 * Lists global bond index rows, each with an index name, close price, yield, spread and rate
 * change, parsed from a JSON array and sorted by GlobalBondRateComparator on every load.
 * reverseOrder flips the order in place and tracks the direction in sortOrder for callers using
 * getSortOrder. bindHolder chooses the up or fall background for the change from the sign of the
 * rate.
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
import com.alneto.search.bean.finacial.GlobalBondBean;
import com.alneto.search.comparator.GlobalBondRateComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GlobalBondAdapter extends RecyclerView.Adapter<GlobalBondAdapter.GlobalBondViewHolder> {
    List<GlobalBondBean> items;
    Context context;
    int sortOrder = 0; // 0 until the first reverse, then toggles between 1 and -1

    @Override
    public void onBindViewHolder(GlobalBondViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public GlobalBondViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GlobalBondAdapter(Context context) {
        this.context = context;
    }

    public GlobalBondAdapter.GlobalBondViewHolder createHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_global_bond_layout, parent, false);
        GlobalBondAdapter.GlobalBondViewHolder holder = new GlobalBondAdapter.GlobalBondViewHolder(rootView);
        return holder;
    }

    public void bindHolder(GlobalBondAdapter.GlobalBondViewHolder holder, int position) {
        GlobalBondBean bean = items.get(position);
        holder.indexName.setText(bean.getF_IndexName());
        holder.bondPrice.setText(bean.getF_ClosePrice());
        holder.bondYield.setText(bean.getF_YieldRate());
        holder.interestRate.setText(bean.getF_Spreads());
        String rate = bean.getF_Rate();
        // Drops the rate's final character and parses the rest, so "1.30%" becomes 1.3. Zero and
        // positive rates are shown with a "+" in front of the original text, for example "+1.30%",
        // while negative text is shown unchanged. An empty or null rate, or a remainder that is
        // not a number, throws.
        float rateF = Float.parseFloat(rate.substring(0, rate.length() - 1));
        if (rateF >= 0) {
            holder.fluctuation.setText("+" + rate);
            holder.fluctuation.setBackgroundResource(R.drawable.stock_up_red_bg);
        } else {
            holder.fluctuation.setText(rate);
            holder.fluctuation.setBackgroundResource(R.drawable.stock_fall_green_bg);
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    class GlobalBondViewHolder extends RecyclerView.ViewHolder {
        TextView indexName, bondPrice, bondYield, interestRate, fluctuation;

        public GlobalBondViewHolder(View view) {
            super(view);
            indexName = (TextView) view.findViewById(R.id.item_indicator_name_index);
            bondPrice = (TextView) view.findViewById(R.id.item_indicator_bond_price);
            bondYield = (TextView) view.findViewById(R.id.item_indicator_bond_yield);
            fluctuation = (TextView) view.findViewById(R.id.item_indicator_fluctuation);
            interestRate = (TextView) view.findViewById(R.id.item_indicator_interest_rate);
        }
    }

    public void loadGlobalBonds(String strJson) {
        if (!TextUtils.isEmpty(strJson)) {
            if (null == items) {
                items = new ArrayList<>();
            }
            items.clear();
            // The parsed list replaces the old one, which is cleared first. Sorting happens on
            // every load, so any earlier reversal is lost while sortOrder keeps its last value.
            items = JSON.parseArray(strJson, GlobalBondBean.class);
            Collections.sort(items, new GlobalBondRateComparator());
            notifyDataSetChanged();
        }
    }

    public void reverseOrder() {
        // A bond list must already be loaded, because Collections.reverse on null throws
        // NullPointerException. sortOrder moves from 0 or -1 to 1, and from 1 to -1.
        Collections.reverse(items);
        if (sortOrder == 0 || sortOrder == -1) {
            sortOrder = 1;
        } else {
            sortOrder = -1;
        }
        notifyDataSetChanged();
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
