/*
 * Shows fund search results in a RecyclerView, where each load replaces the previous results.
 * loadData empties the rows on blank input. Otherwise it clears them and refills them from the
 * list string inside a JSON wrapper, and it catches any failure while parsing. bindHolder fills
 * the code, name and three profit values from PublicFundBean's public fields, and sets a click
 * listener that opens the fund's web detail page.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alneto.search.R;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.finacial.PublicFundBean;

import java.util.ArrayList;
import java.util.List;

public class SearchPublicFundAdapter extends RecyclerView.Adapter<SearchPublicFundAdapter.SearchPublicFundHolder> {
    Context context;
    /**
     * Created on the first non-blank load; getItemCount treats null as zero results.
     */
    List<PublicFundBean> items;

    public SearchPublicFundAdapter(Context context) {
        this.context = context;
    }

    public SearchPublicFundHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_public_fund_recycler_adapter_layout, parent, false);
        return new SearchPublicFundHolder(view);
    }

    public void bindHolder(SearchPublicFundHolder holder, int position) {
        final PublicFundBean bean = items.get(position);
        // Visibility is set on both paths because a reused holder keeps whatever state it had
        // last.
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

        // Rebound on each bind so that the click opens the fund currently shown in this recycled
        // row.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);
                // Only webUrl is passed, built from a fixed base plus f_id. No canRefresh extra is
                // set here.
                intent.putExtra("webUrl", "http://ww1.fundinfo.example/51cc/m31037/view/mobileListDetail.php?&id=" + bean.f_id);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Blank input means no results, so the existing rows are cleared. If nothing was ever loaded,
     * there is nothing to clear or notify.
     */
    public void loadData(String data) {
        if (TextUtils.isEmpty(data)) {
            if (items != null) {
                items.clear();
                notifyDataSetChanged();
            }
        } else {
            if (items == null) {
                items = new ArrayList<>();
            }
            // Cleared before parsing, so a failed parse leaves an empty list rather than the
            // previous results.
            items.clear();
            // parseArray builds the whole list before addAll runs, so an exception adds no rows.
            // The catch covers any exception thrown by either parse or by reading the wrapper's
            // list data.
            try {
                CommonJsonItemBeanList result = JSON.parseObject(data, CommonJsonItemBeanList.class);
                items.addAll(JSONArray.parseArray(result.getlistData(), PublicFundBean.class));
            } catch (Exception e) {
                // The view is still notified so that the cleared rows disappear from the screen.
                notifyDataSetChanged();
                return;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(SearchPublicFundHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public SearchPublicFundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class SearchPublicFundHolder extends RecyclerView.ViewHolder {
        TextView codeView, nameView, monthProfitView, quarterProfitView, yearProfitView;
        RelativeLayout parentLayout;

        public SearchPublicFundHolder(View itemView) {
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
