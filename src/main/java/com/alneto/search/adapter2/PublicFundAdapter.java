/*
 * Shows fund rows supplied as a ready-built list in a RecyclerView, and each row opens a web
 * detail page when tapped. setData replaces the backing list and rebinds. createHolder inflates a
 * row, and bindHolder copies the code, name and three profit values from PublicFundBean's public
 * fields, then attaches a click listener. Unlike the JSON-fed adapters alongside it, this class
 * does no parsing.
 */
package com.alneto.search.adapter2;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.bean.finacial.PublicFundBean;

import java.util.ArrayList;
import java.util.List;

public class PublicFundAdapter extends RecyclerView.Adapter<PublicFundAdapter.PublicFundHolder> {
    Context context;
    /**
     * Null until setData is first called; getItemCount reports zero rows until then.
     */
    List<PublicFundBean> items;

    public PublicFundAdapter(Context context) {
        this.context = context;
    }

    public PublicFundHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_fund_recycler_adapter_layout, parent, false);
        return new PublicFundHolder(view);
    }

    public void bindHolder(PublicFundHolder holder, int position) {
        final PublicFundBean bean = items.get(position);
        // Visibility is set on both paths so that a recycled row does not inherit the previous
        // row's state.
        if (!TextUtils.isEmpty(bean.f_code)) {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText(bean.f_code);
        } else {
            holder.codeView.setVisibility(View.GONE);
        }
        holder.nameView.setText(bean.f_name);
        holder.monthProfitView.setText(bean.f_month_profit);
        holder.quarterProfitView.setText(bean.f_quarter_profit);
        holder.yearProfitView.setText(bean.f_year_profit);

        // The listener is reattached on every bind so that a recycled row opens the page for the
        // fund it now shows. bean is final so the anonymous class can capture it.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebActivity receives the page address in webUrl, built by appending the fund's
                // f_id to a fixed base, and canRefresh set to false.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("webUrl", "http://ww1.fundinfo.example/51cc/m31037/view/mobileListDetail.php?&id=" + bean.f_id);
                intent.putExtra("canRefresh", false);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onBindViewHolder(PublicFundHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public PublicFundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Replaces rather than appends. A fresh list is built on each call, so later changes to the
     * caller's list do not reach this adapter. data must not be null, since addAll throws on null.
     */
    public void setData(List<PublicFundBean> data) {
        items = new ArrayList<>();
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class PublicFundHolder extends RecyclerView.ViewHolder {
        TextView codeView, nameView, monthProfitView, quarterProfitView, yearProfitView;
        RelativeLayout parentLayout;

        public PublicFundHolder(View itemView) {
            super(itemView);
            codeView = (TextView) itemView.findViewById(R.id.fund_code);
            nameView = (TextView) itemView.findViewById(R.id.fund_name);
            monthProfitView = (TextView) itemView.findViewById(R.id.month_profit);
            quarterProfitView = (TextView) itemView.findViewById(R.id.quarter_profit);
            yearProfitView = (TextView) itemView.findViewById(R.id.year_profit);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
        }
    }
}
