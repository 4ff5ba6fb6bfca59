/*
 * Renders institutional holding rows from JSON in a RecyclerView. loadData decodes a wrapper
 * object, parses its list string into InstitutionalHoldBean items, appends them and rebinds.
 * clearData empties the rows. bindHolder fills each inflated row, shows the code only when it is
 * present, and packs two percentages and two date parts into single two-line TextViews.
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
import com.alneto.search.bean.finacial.InstitutionalHoldBean;

import java.util.ArrayList;
import java.util.List;

public class InstitutionalHoldAdapter extends RecyclerView.Adapter<InstitutionalHoldAdapter.InstitutionalHoldHolder> {
    Context context;
    /**
     * Created lazily by the first non-empty loadData call; getItemCount returns zero while it is
     * null.
     */
    List<InstitutionalHoldBean> items;

    public InstitutionalHoldAdapter(Context context) {
        this.context = context;
    }

    public InstitutionalHoldHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_instution_hold_layout, parent, false);
        return new InstitutionalHoldHolder(view);
    }

    public void bindHolder(InstitutionalHoldHolder holder, int position) {
        InstitutionalHoldBean bean = items.get(position);
        // Visibility is set in both branches because a recycled holder would otherwise keep the
        // previous row's visibility.
        if (!TextUtils.isEmpty(bean.getF_share_code())) {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText(bean.getF_share_code());
        } else {
            holder.codeView.setVisibility(View.GONE);
        }
        holder.nameView.setText(bean.getF_share_name());
        holder.numView.setText(bean.getF_num());
        // Both percentages share one view, one per line, each followed by a percent sign. Values
        // 5.1 and 4.8 render as 5.1% above 4.8%. Values are concatenated as they are, so a null
        // field prints as null%.
        holder.percentView.setText(bean.getF_stock_percent() + "%\n" + bean.getF_current_stock_percent() + "%");
        // Year and month are stacked on two lines in one view, with the year on top.
        holder.expiryDateView.setText(bean.getF_year() + "\n" + bean.getF_month());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Appends each parsed page to the rows already held. A null or empty string returns without
     * touching the list or the view.
     */
    public void loadData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        CommonJsonItemBeanList bean = JSON.parseObject(data, CommonJsonItemBeanList.class);
        items.addAll(JSON.parseArray(bean.getlistData(), InstitutionalHoldBean.class));
        notifyDataSetChanged();
    }

    /**
     * Empties the backing list and notifies the view.
     */
    public void clearData() {
        // Skips notifying when no load has created the list yet.
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(InstitutionalHoldHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public InstitutionalHoldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class InstitutionalHoldHolder extends RecyclerView.ViewHolder {
        TextView codeView, nameView, numView, percentView, expiryDateView;

        public InstitutionalHoldHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_indicator_name);
            codeView = (TextView) itemView.findViewById(R.id.item_indicator_code);
            numView = (TextView) itemView.findViewById(R.id.item_indicator_num);
            percentView = (TextView) itemView.findViewById(R.id.item_indicator_percent);
            expiryDateView = (TextView) itemView.findViewById(R.id.item_indicator_expiry_date);
        }
    }
}
