/*
 * Lists tune names (词牌名 or 曲牌名) parsed from paged JSON responses and opens CiQuPaiDetailActivity
 * for the tapped entry, passing its id and name. loadItems appends each page to the rows and keeps
 * the response's total. bindItem gives every row its own CiQuPaiClickListener, which carries the
 * values the detail screen receives as extras.
 */
package com.alneto.search.toolbox.adapter;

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
import com.alneto.search.R;
import com.alneto.search.activity.toolbox.CiQuPaiDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.toolbox.AncientPoetrySiCiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: CiQuPaiAdapter </p>
 * <p>Description: 词牌名、曲牌名列表适配器 </p>
 */
public class CiQuPaiAdapter extends RecyclerView.Adapter<CiQuPaiAdapter.CiQuPaiViewHolder> {
    Context context;
    List<AncientPoetrySiCiBean> items;
    /**
     * Set by loadItems from each response's total; stays 0 before the first non-empty load.
     */
    private int total;

    public CiQuPaiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CiQuPaiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CiQuPaiViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public CiQuPaiViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ci_qu_pai_layout, parent, false);
        return new CiQuPaiViewHolder(itemView);
    }

    public void bindItem(CiQuPaiViewHolder holder, int pos) {
        AncientPoetrySiCiBean bean = items.get(pos);
        holder.title.setText(bean.getName());
        // The listener keeps its own context field, set here from the adapter's, and sends the
        // bean's id under the article_id key.
        holder.parentLayout.setOnClickListener(new CiQuPaiClickListener(context, bean.getId(), bean.getName()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Appends the parsed rows and replaces total; null or empty JSON leaves both untouched.
     */
    public void loadItems(String json) {
        if (!TextUtils.isEmpty(json)) {
            if (items == null) {
                items = new ArrayList<>();
            }
            CommonJsonItemBeanList result = JSON.parseObject(json, CommonJsonItemBeanList.class);
            items.addAll(JSON.parseArray(result.getlistData(), AncientPoetrySiCiBean.class));
            total = result.getTotal();
            notifyDataSetChanged();
        }
    }

    /**
     * Public, so it can be named outside the adapter, but as a non-static inner class it still
     * needs an adapter instance to be created.
     */
    public class CiQuPaiClickListener implements View.OnClickListener {
        String articleId;
        String name;
        Context context;

        public CiQuPaiClickListener(Context context, String articleId, String name) {
            this.articleId = articleId;
            this.name = name;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(this.context, CiQuPaiDetailActivity.class);
            intent.putExtra("article_id", articleId);
            intent.putExtra("name", name);
            // Besides the article id and name, the detail screen receives canRefresh set to false.
            intent.putExtra("canRefresh", false);
            this.context.startActivity(intent);
        }
    }

    class CiQuPaiViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout parentLayout;

        public CiQuPaiViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}
