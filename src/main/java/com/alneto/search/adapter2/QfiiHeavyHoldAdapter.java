/*
 * Displays heavy-holding rows decoded from JSON in a RecyclerView. loadData parses a wrapper
 * object, decodes its list string into QFIIHeavyHoldBean items, appends them and rebinds every
 * row. bindHolder writes the code, name, count, a percentage with a percent sign, a balance value
 * and the period shares into one inflated row. It hides the code view when the code is empty.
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
import com.alneto.search.bean.finacial.QFIIHeavyHoldBean;

import java.util.ArrayList;
import java.util.List;

public class QfiiHeavyHoldAdapter extends RecyclerView.Adapter<QfiiHeavyHoldAdapter.QfiiHeavyHoldHolder> {
    Context context;
    /**
     * Created by the first non-empty loadData call; getItemCount returns zero while it is null.
     */
    List<QFIIHeavyHoldBean> items;

    public QfiiHeavyHoldAdapter(Context context) {
        this.context = context;
    }

    public QfiiHeavyHoldHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qfii_heavy_holder_layout, parent, false);
        return new QfiiHeavyHoldHolder(view);
    }

    public void bindHolder(QfiiHeavyHoldHolder holder, int position) {
        QFIIHeavyHoldBean bean = items.get(position);
        // Both branches set visibility because holders are recycled across rows.
        if (!TextUtils.isEmpty(bean.getF_qfii_code())) {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText(bean.getF_qfii_code());
        } else {
            holder.codeView.setVisibility(View.GONE);
        }
        holder.nameView.setText(bean.getF_qfii_name());
        holder.numView.setText(bean.getF_num());
        // Only a percent sign is appended and the value is not formatted, so 3.25 shows as 3.25%
        // and a null field shows as null%.
        holder.percentView.setText(bean.getF_stock_percent() + "%");
        // Shown without a percent sign, unlike the value on the line above.
        holder.percentBalanceView.setText(bean.getF_stock_percent_balance());
        holder.periodSharesView.setText(bean.getF_period_shares());

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Each call only adds rows, and this class has no method that drops rows already loaded. A
     * null or empty string returns with nothing changed.
     */
    public void loadData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        CommonJsonItemBeanList bean = JSON.parseObject(data, CommonJsonItemBeanList.class);
        items.addAll(JSON.parseArray(bean.getlistData(), QFIIHeavyHoldBean.class));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(QfiiHeavyHoldHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public QfiiHeavyHoldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class QfiiHeavyHoldHolder extends RecyclerView.ViewHolder {
        TextView nameView, codeView, numView, percentView, percentBalanceView, periodSharesView;

        public QfiiHeavyHoldHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_indicator_name);
            codeView = (TextView) itemView.findViewById(R.id.item_indicator_code);
            numView = (TextView) itemView.findViewById(R.id.item_indicator_num);
            percentView = (TextView) itemView.findViewById(R.id.item_indicator_percent);
            // The balance and period-share views are looked up by the ids
            // item_indicator_expiry_date and item_indicator_hold, so the inflated row layout must
            // define those ids.
            percentBalanceView = (TextView) itemView.findViewById(R.id.item_indicator_expiry_date);
            periodSharesView = (TextView) itemView.findViewById(R.id.item_indicator_hold);
        }
    }
}
