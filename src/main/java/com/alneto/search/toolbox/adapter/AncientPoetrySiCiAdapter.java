/*
 * Lists poems parsed from paged JSON responses, each row showing the poem's name and its author
 * with the dynasty in parentheses, and opens the article through ArticleLinkListener on tap.
 * loadItems appends each page to the list and records the total that the response reports.
 * getTotal exposes that total, while getItemCount counts only the rows loaded so far.
 */
package com.alneto.search.toolbox.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.toolbox.AncientPoetrySiCiBean;
import com.alneto.search.listener.ArticleLinkListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: AncientPoetrySiCiAdapter </p>
 * <p>Description: 古诗词列表适配器 </p>
 */
public class AncientPoetrySiCiAdapter extends RecyclerView.Adapter<AncientPoetrySiCiAdapter.SiCiViewHolder> {
    Context context;
    List<AncientPoetrySiCiBean> items;
    /**
     * Total from the most recent response, not the number of loaded rows; stays 0 until the first
     * non-empty load.
     */
    private int total;

    public AncientPoetrySiCiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SiCiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SiCiViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public SiCiViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ancient_poetry_tab_sici_layout, parent, false);
        return new SiCiViewHolder(itemView);
    }

    public void bindItem(SiCiViewHolder holder, int pos) {
        AncientPoetrySiCiBean bean = items.get(pos);
        holder.title.setText(bean.getName());
        // A tab separates author and dynasty, so author A of dynasty B renders as A, then a tab,
        // then (B).
        holder.author.setText(bean.getAuthor() + "\t(" + bean.getDynasty() + ")");
        holder.parentLayout.setOnClickListener(new ArticleLinkListener(context, bean.getArticle_id()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Appends the parsed page and overwrites total with the response's value; null or empty input
     * changes nothing, leaving both the rows and the total as they were.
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

    public int getTotal() {
        return total;
    }

    class SiCiViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView author;
        RelativeLayout parentLayout;

        public SiCiViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            author = itemView.findViewById(R.id.author);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}
