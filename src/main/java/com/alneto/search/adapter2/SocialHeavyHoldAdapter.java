/*
 * Displays social-fund heavy-holding rows from JSON in a RecyclerView. loadData parses a wrapper
 * object, decodes its list string into SocialHeavyHoldBean items, appends them and rebinds.
 * bindHolder fills one inflated row with the security code, name, count, a percentage followed by
 * a percent sign, a balance value and the period shares. It hides the code view when the code is
 * empty.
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
import com.alneto.search.bean.finacial.SocialHeavyHoldBean;

import java.util.ArrayList;
import java.util.List;

public class SocialHeavyHoldAdapter extends RecyclerView.Adapter<SocialHeavyHoldAdapter.SocialHeavyHoldHolder> {
    Context context;
    /**
     * Null until the first non-empty loadData call; getItemCount reports zero while it is null.
     */
    List<SocialHeavyHoldBean> items;

    public SocialHeavyHoldAdapter(Context context) {
        this.context = context;
    }

    public SocialHeavyHoldHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_heavy_holder_layout, parent, false);
        return new SocialHeavyHoldHolder(view);
    }

    public void bindHolder(SocialHeavyHoldHolder holder, int position) {
        SocialHeavyHoldBean bean = items.get(position);
        // Visibility is set in both branches because a recycled holder keeps the visibility of the
        // row it showed before.
        if (!TextUtils.isEmpty(bean.getF_security_code())) {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText(bean.getF_security_code());
        } else {
            holder.codeView.setVisibility(View.GONE);
        }
        holder.nameView.setText(bean.getF_security_name());
        holder.numView.setText(bean.getF_num());
        // The value is joined with a percent sign as it is, so 2.7 shows as 2.7%, while the
        // balance below gets no sign.
        holder.percentView.setText(bean.getF_stock_percent() + "%");
        holder.percentBalanceView.setText(bean.getF_stock_percent_balance());
        holder.periodSharesView.setText(bean.getF_period_shares());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void loadData(String data) {
        // Each call appends to the rows already held, and there is no clear method here. A null or
        // empty string returns with nothing changed.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        // The wrapper carries the list as a JSON string, which parseArray decodes into beans.
        CommonJsonItemBeanList bean = JSON.parseObject(data, CommonJsonItemBeanList.class);
        items.addAll(JSON.parseArray(bean.getlistData(), SocialHeavyHoldBean.class));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SocialHeavyHoldHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public SocialHeavyHoldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class SocialHeavyHoldHolder extends RecyclerView.ViewHolder {
        TextView nameView, codeView, numView, percentView, percentBalanceView, periodSharesView;

        public SocialHeavyHoldHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_indicator_name);
            codeView = (TextView) itemView.findViewById(R.id.item_indicator_code);
            numView = (TextView) itemView.findViewById(R.id.item_indicator_num);
            percentView = (TextView) itemView.findViewById(R.id.item_indicator_percent);
            // The balance and period-share views are looked up by the ids
            // item_indicator_expiry_date and item_indicator_hold, which the inflated layout must
            // provide.
            percentBalanceView = (TextView) itemView.findViewById(R.id.item_indicator_expiry_date);
            periodSharesView = (TextView) itemView.findViewById(R.id.item_indicator_hold);
        }
    }
}
