/*
 * Displays fund holding rows parsed from a JSON response. loadFunds unwraps the response's
 * listData into FundStoreHouseBean objects and appends them to items. bindHolder then formats each
 * row's code, name, number, share amount and stock percentage.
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
import com.alneto.search.bean.finacial.FundStoreHouseBean;

import java.util.ArrayList;
import java.util.List;

public class FundStoreHouseAdapter extends RecyclerView.Adapter<FundStoreHouseAdapter.FundStoreHouseViewHolder> {
    List<FundStoreHouseBean> items;
    Context context;

    @Override
    public void onBindViewHolder(FundStoreHouseViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public FundStoreHouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FundStoreHouseAdapter(Context context) {
        this.context = context;
    }

    public FundStoreHouseAdapter.FundStoreHouseViewHolder createHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_fund_store_house_layout, parent, false);
        FundStoreHouseAdapter.FundStoreHouseViewHolder holder = new FundStoreHouseAdapter.FundStoreHouseViewHolder(rootView);
        return holder;
    }

    public void bindHolder(FundStoreHouseAdapter.FundStoreHouseViewHolder holder, int position) {
        // An empty fund code hides the code view, so a recycled row does not keep a stale code
        // from its previous item.
        FundStoreHouseBean bean = items.get(position);
        if (!TextUtils.isEmpty(bean.getF_fund_code())) {
            holder.indicatorCode.setVisibility(View.VISIBLE);
            holder.indicatorCode.setText(bean.getF_fund_code());
        } else {
            holder.indicatorCode.setVisibility(View.GONE);
        }
        holder.indicatorName.setText(bean.getF_fund_name());
        holder.indicatorNumber.setText(bean.getF_num());
        // Shares arrive as text and are shown as a whole number by truncating toward zero, so
        // "1234.78" becomes 1234. Text that is not a number throws NumberFormatException, and
        // float precision applies before the cast.
        holder.amount.setText(String.valueOf((int) Float.parseFloat(bean.getF_period_shares())));
        // The percent sign is appended here, so "12.5" shows as "12.5%".
        holder.stockPercent.setText(bean.getF_stock_percent() + "%");
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    class FundStoreHouseViewHolder extends RecyclerView.ViewHolder {
        TextView indicatorName, indicatorCode, indicatorNumber, stockPercent, amount;

        public FundStoreHouseViewHolder(View view) {
            super(view);
            indicatorName = (TextView) view.findViewById(R.id.item_indicator_name);
            indicatorCode = (TextView) view.findViewById(R.id.item_indicator_code);
            indicatorNumber = (TextView) view.findViewById(R.id.item_indicator_number);
            stockPercent = (TextView) view.findViewById(R.id.item_indicator_stock_percent);
            amount = (TextView) view.findViewById(R.id.item_indicator_amount);
        }
    }

    /**
     * Appends rather than replaces, so successive calls add up their rows, while a null or empty
     * string changes nothing. The outer object is parsed first, and its listData string is then
     * parsed a second time as a JSON array of beans.
     */
    public void loadFunds(String strJson) {
        if (!TextUtils.isEmpty(strJson)) {
            if (null == items) {
                items = new ArrayList<>();
            }
            CommonJsonItemBeanList json = JSON.parseObject(strJson, CommonJsonItemBeanList.class);
            items.addAll(JSON.parseArray(json.getlistData(), FundStoreHouseBean.class));
            notifyDataSetChanged();
        }
    }
}
