/*
 * RecyclerView adapter that lists dictionary words; tapping a row opens a web detail page for that
 * entry. setItems copies a caller's list into the adapter's own list and refreshes.
 * onCreateViewHolder and onBindViewHolder delegate to createItemViewHolder and bindItem, which
 * inflate a row, set the word text and attach a click listener that builds the detail address from
 * the bean's id.
 */
package com.alneto.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.bean.common.EngToChinaDictionaryDictionaryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 英中词典
 */
public class EngToChinaDictionaryAdapter extends RecyclerView.Adapter {

    /**
     * 内容列表
     */
    List<EngToChinaDictionaryDictionaryBean> items;
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder, whatever the
        // viewType.
        bindItem((DictionaryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    public EngToChinaDictionaryAdapter(Context context) {
        this.context = context;
    }

    public DictionaryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        View view =
                LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_eng_to_china_dictionary_layout,
                                parent,
                                false);

        return new DictionaryViewHolder(view);
    }

    public void bindItem(DictionaryViewHolder holder, int position) {
        // The bean is final so the anonymous listener can capture the entry bound at this
        // position.
        final EngToChinaDictionaryDictionaryBean bean = items.get(position);
        holder.wordView.setText(bean.getF_word());

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                // The detail address is a fixed prefix followed by the bean's id; the title is
                // sent as a string resource ID and refresh is off.
                intent.putExtra("webUrl", "http://ww1.lookup-service.example/51cc/m11019/detail.php?id=" + bean.getId());
                intent.putExtra("title", R.string.text_eng_china_dictionary);
                intent.putExtra("canRefresh", false);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setItems is first called.
        return items == null ? 0 : items.size();
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list reach
     * the adapter only when setItems runs again. A null argument clears the rows, and both
     * branches notify.
     */
    public void setItems(List<EngToChinaDictionaryDictionaryBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<EngToChinaDictionaryDictionaryBean>();
        }
        this.items.clear();
        if (items == null) {
            this.notifyDataSetChanged();
        } else {
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Dictionary view holder
     */
    class DictionaryViewHolder extends RecyclerView.ViewHolder {

        /**
         * 单词
         */
        TextView wordView;

        /**
         * 父布局
         */
        RelativeLayout parentLayout;

        public DictionaryViewHolder(View itemView) {
            super(itemView);
            wordView = (TextView) itemView.findViewById(R.id.text);
            // The whole row layout takes the click, not just the word text.
            parentLayout =
                    (RelativeLayout) itemView
                            .findViewById(R.id.parent_layout);
        }
    }

}
