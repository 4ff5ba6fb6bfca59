/*
 * Lists famous books parsed from paged JSON responses, each row showing the work title and author,
 * and opens the book's reading page in WebActivity when a row is tapped. loadItems appends each
 * page and records the response's total, which getTotal exposes. getItemCount counts only the rows
 * loaded so far.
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
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.toolbox.AncientPoetrySiCiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: FamousBookAdapter </p>
 * <p>Description: 名著适配器 </p>
 */
public class FamousBookAdapter extends RecyclerView.Adapter<FamousBookAdapter.FamousBookViewHolder> {
    Context context;
    List<AncientPoetrySiCiBean> items;
    /**
     * Total reported by the latest response, which differs from the number of rows loaded.
     */
    private int total;

    public FamousBookAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FamousBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FamousBookViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public FamousBookViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_famous_book_layout, parent, false);
        return new FamousBookViewHolder(itemView);
    }

    public void bindItem(FamousBookViewHolder holder, int pos) {
        // Declared final so the anonymous click listener below can capture this row's bean.
        final AncientPoetrySiCiBean bean = items.get(pos);
        holder.title.setText(bean.getWorks());
        holder.author.setText("  " + bean.getAuthor());
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);
                // The bean's id is appended to the query without encoding, so id 42 gives the
                // query article_id=42.
                intent.putExtra("webUrl", "http://ww1.bizbook.cn/51cc/m42003/read.php?article_id=" + bean.getId());
                intent.putExtra("canRefresh", false);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Adds the parsed page after the existing rows and replaces total; null or empty JSON is
     * ignored.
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

    class FamousBookViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView author;
        RelativeLayout parentLayout;

        public FamousBookViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            author = itemView.findViewById(R.id.author);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}
