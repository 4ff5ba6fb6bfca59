/*
 * Lists commodity futures quotes parsed from a JSON array and sorted by FuturesGoodsRateComparator
 * on each load. reverseOrder flips the current order in place and records the direction in
 * sortOrder, which callers read through getSortOrder. bindHolder picks each row's up or fall
 * background from the sign of its rate.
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
import com.alneto.search.bean.finacial.FutruesGoodsBean;
import com.alneto.search.comparator.FuturesGoodsRateComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FuturesGoodsAdapter extends RecyclerView.Adapter<FuturesGoodsAdapter.FuturesGoodsViewHolder> {
    List<FutruesGoodsBean> items;
    Context context;
    int sortOrder = 0; // 0 until the first reverse, then toggles between 1 and -1

    @Override
    public void onBindViewHolder(FuturesGoodsViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public FuturesGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FuturesGoodsAdapter(Context context) {
        this.context = context;
    }

    public FuturesGoodsAdapter.FuturesGoodsViewHolder createHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_futrues_goods_layout, parent, false);
        FuturesGoodsAdapter.FuturesGoodsViewHolder holder = new FuturesGoodsAdapter.FuturesGoodsViewHolder(rootView);
        return holder;
    }

    public void bindHolder(FuturesGoodsAdapter.FuturesGoodsViewHolder holder, int position) {
        FutruesGoodsBean bean = items.get(position);
        holder.indicatorName.setText(bean.getF_Commodity());
        holder.price.setText(bean.getF_BuyPrice());
        holder.updownCount.setText(bean.getF_Fluctuation());
        String rate = bean.getF_Rate();
        // The rate text loses its final character before parsing, so "-0.42%" parses as -0.42 and
        // gets the fall background. A zero rate counts as up and gets a "+" prefix, so "0.00%"
        // shows as "+0.00%". A null or empty rate throws.
        float rateF = Float.parseFloat(rate.substring(0, rate.length() - 1));
        if (rateF >= 0) {
            holder.upDown.setText("+" + rate);
            holder.upDown.setBackgroundResource(R.drawable.stock_up_red_bg);
        } else {
            holder.upDown.setText(rate);
            holder.upDown.setBackgroundResource(R.drawable.stock_fall_green_bg);
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    class FuturesGoodsViewHolder extends RecyclerView.ViewHolder {
        TextView indicatorName, price, updownCount, upDown;

        public FuturesGoodsViewHolder(View view) {
            super(view);
            indicatorName = (TextView) view.findViewById(R.id.indicator_name);
            price = (TextView) view.findViewById(R.id.indicator_price);
            updownCount = (TextView) view.findViewById(R.id.indicator_updown_count);
            upDown = (TextView) view.findViewById(R.id.indicator_up_down);
        }
    }

    /**
     * Replaces the list with a newly parsed one. The clear empties the old list object before the
     * field is reassigned. The new list comes back in comparator order, while sortOrder keeps
     * whatever earlier reverseOrder calls left in it.
     */
    public void loadFutures(String strJson) {
        if (!TextUtils.isEmpty(strJson)) {
            if (null == items) {
                items = new ArrayList<>();
            }
            items.clear();
            items = JSON.parseArray(strJson, FutruesGoodsBean.class);
            Collections.sort(items, new FuturesGoodsRateComparator());
            notifyDataSetChanged();
        }
    }

    /**
     * Reverses in place rather than sorting again. A list must already be loaded, because
     * reversing a null list throws NullPointerException. sortOrder becomes 1 on the first call and
     * then alternates between -1 and 1.
     */
    public void reverseOrder() {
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
