/*
 * Lists institutions with attention and count fields in a RecyclerView. loadData parses a JSON
 * wrapper, decodes its list string into InstitutionalConcernBean items, and either appends them
 * or, when asked, replaces the current rows. clearData empties the rows without new input. The
 * RecyclerView callbacks delegate to createHolder, which inflates one row layout, and to
 * bindHolder, which fills it, so all rows share one view type.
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
import com.alneto.search.bean.finacial.InstitutionalConcernBean;

import java.util.ArrayList;
import java.util.List;

public class InstitutionalConcernAdapter extends RecyclerView.Adapter<InstitutionalConcernAdapter.InstitutionalConcernHolder> {
    Context context;
    /**
     * Null until the first non-empty load, and getItemCount reports zero rows while it is null.
     */
    List<InstitutionalConcernBean> items;

    public InstitutionalConcernAdapter(Context context) {
        this.context = context;
    }

    public InstitutionalConcernHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach and recycle the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_finacial_institutional_concern_layout, parent, false);
        return new InstitutionalConcernHolder(view);
    }

    public void bindHolder(InstitutionalConcernHolder holder, int position) {
        InstitutionalConcernBean bean = items.get(position);
        // Both branches set visibility because holders are reused. Without the VISIBLE call, a row
        // that follows one with no code would keep its code view hidden.
        if (!TextUtils.isEmpty(bean.getF_organization_code())) {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText(bean.getF_organization_code());
        } else {
            holder.codeView.setVisibility(View.GONE);
        }
        holder.nameView.setText(bean.getF_organization_name());
        holder.degreeView.setText(bean.getF_attention());
        holder.buyView.setText(bean.getF_buy_num());
        holder.rankingView.setText(bean.getF_mean_rate());
        holder.holdView.setText(bean.getF_hold_num());
        holder.saleView.setText(bean.getF_sale_num());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * With clearData true, the old rows are dropped before the new ones are added, which replaces
     * them. With false, the parsed rows are appended after the existing ones. The empty-input
     * return comes before the clear, so an empty string with clearData true leaves the current
     * rows in place.
     */
    public void loadData(String data, boolean clearData) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        if (clearData)
            items.clear();
        // The wrapper holds the list as a JSON string, which parseArray then decodes into beans.
        CommonJsonItemBeanList bean = JSON.parseObject(data, CommonJsonItemBeanList.class);
        items.addAll(JSON.parseArray(bean.getlistData(), InstitutionalConcernBean.class));
        notifyDataSetChanged();
    }

    /**
     * Empties the list and notifies. The next loadData call repopulates the list and
     * notifies.
     */
    public void clearData() {
        // The null check skips notifying when nothing has been loaded yet, and getItemCount
        // already reports zero in that case.
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(InstitutionalConcernHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public InstitutionalConcernHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class InstitutionalConcernHolder extends RecyclerView.ViewHolder {
        TextView codeView, nameView, degreeView, rankingView, buyView, holdView, saleView;

        public InstitutionalConcernHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_indicator_name);
            codeView = (TextView) itemView.findViewById(R.id.item_indicator_code);
            degreeView = (TextView) itemView.findViewById(R.id.item_indicator_degree);
            rankingView = (TextView) itemView.findViewById(R.id.item_indicator_ranking);
            buyView = (TextView) itemView.findViewById(R.id.item_indicator_operation_buy);
            holdView = (TextView) itemView.findViewById(R.id.item_indicator_operation_hold);
            saleView = (TextView) itemView.findViewById(R.id.item_indicator_operation_sale);
        }
    }
}
