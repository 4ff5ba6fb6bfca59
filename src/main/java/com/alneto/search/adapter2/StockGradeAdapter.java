/*
 * Lists stock rating rows in a RecyclerView, parsed from a JSON object whose listData field holds
 * the array of StockGradeBean items. setData either appends a page to the cached list or, with
 * refresh set, replaces it; clear empties it, and each of these redraws the whole list. Views are
 * built by inflateHolder and bindHolder, and the overridden adapter callbacks delegate to them.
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
import com.alneto.search.bean.finacial.StockGradeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared with the raw Adapter type, so onBindViewHolder must cast to StockGradeViewHolder. Every
 * holder comes from inflateHolder, which makes the cast hold.
 */
public class StockGradeAdapter extends RecyclerView.Adapter {

    Context context;
    List<StockGradeBean> gradeList;

    public StockGradeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((StockGradeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because there is one row layout.
        return inflateHolder(parent, viewType);
    }

    public StockGradeViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_grade_layout, parent, false);
        return new StockGradeViewHolder(view);
    }

    public void bindHolder(StockGradeViewHolder holder, int position) {
        StockGradeBean indicatorBean = gradeList.get(position);

        // hide code view if no value was got
        if (!TextUtils.isEmpty(indicatorBean.getF_stock_code())) {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText(indicatorBean.getF_stock_code());
        } else {
            holder.codeView.setVisibility(View.GONE);
        }
        holder.nameView.setText(indicatorBean.getF_stock_name());
        holder.buyNumView.setText(indicatorBean.getF_buy_num());
        holder.holdNumView.setText(indicatorBean.getF_hold_num());
        holder.saleNumView.setText(indicatorBean.getF_sale_num());
        holder.rankingView.setText(indicatorBean.getF_synthesize_rate());

    }

    @Override
    public int getItemCount() {
        return gradeList == null ? 0 : gradeList.size();
    }

    /**
     * set data to show
     */
    public void setData(String jsonStr, boolean refresh) {

        // only work while this string is neither null nor empty
        if (!TextUtils.isEmpty(jsonStr)) {

            // The list is created once and kept, so pages accumulate across calls unless refresh
            // is true. Parsing takes two steps: the outer object is read first, then its listData
            // string is parsed as the array and appended.
            if (gradeList == null)
                gradeList = new ArrayList<>();

            // remove all items in caches while needed
            if (refresh)
                gradeList.clear();

            // get the json array containing the key-word "listData" which is beneficial for us to get the whole array
            CommonJsonItemBeanList jsonBeanList = JSON.parseObject(jsonStr, CommonJsonItemBeanList.class);

            // set data
            gradeList.addAll(JSON.parseArray(jsonBeanList.getlistData(), StockGradeBean.class));

            // redo self-view rendering
            notifyDataSetChanged();
        }
    }

    /**
     * clear all cached items
     */
    public void clear() {
        // Does nothing before the first setData, while the list is still null.
        if (gradeList != null) {
            gradeList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the six text cells of one rating row, looked up once per inflated view.
     */
    class StockGradeViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView codeView;
        TextView buyNumView;
        TextView holdNumView;
        TextView saleNumView;
        TextView rankingView;

        public StockGradeViewHolder(View itemView) {

            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.item_indicator_name);
            codeView = (TextView) itemView.findViewById(R.id.item_indicator_code);
            buyNumView = (TextView) itemView.findViewById(R.id.item_indicator_operation_buy);
            holdNumView = (TextView) itemView.findViewById(R.id.item_indicator_operation_hold);
            saleNumView = (TextView) itemView.findViewById(R.id.item_indicator_operation_sale);
            rankingView = (TextView) itemView.findViewById(R.id.item_indicator_ranking);

        }
    }
}
