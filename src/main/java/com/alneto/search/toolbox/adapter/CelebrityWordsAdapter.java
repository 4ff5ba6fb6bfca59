/*
 * Lists quotations parsed from paged JSON responses, each row showing the quote with its author
 * and source name beneath, and opens a web detail page for the tapped quote. loadItems appends
 * each response's list to the rows. WordsClickListener builds the detail address from the bean's
 * name, author and content at the moment of the tap.
 */
package com.alneto.search.toolbox.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.alneto.search.bean.toolbox.CelebrityWordsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: CelebrityWordsAdapter </p>
 * <p>Description: 名人名言适配器 </p>
 */
public class CelebrityWordsAdapter extends RecyclerView.Adapter<CelebrityWordsAdapter.WordsViewHolder> {
    Context context;
    /**
     * Null until the first non-empty loadItems call; only appended to after that.
     */
    List<CelebrityWordsBean> items;

    public CelebrityWordsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CelebrityWordsAdapter.WordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CelebrityWordsAdapter.WordsViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public WordsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_celebirty_words_layout, parent, false);
        return new WordsViewHolder(itemView);
    }

    public void bindItem(WordsViewHolder holder, int pos) {
        CelebrityWordsBean bean = items.get(pos);
        holder.title.setText(bean.getContent());
        // Two tabs separate the author from the name, and string concatenation turns a null field
        // into the text null.
        holder.count.setText(bean.getAuthor() + "\t\t" + bean.getName());
        // The listener holds the bean itself, so the address is built from whatever fields the
        // bean has when the row is tapped.
        holder.parentLayout.setOnClickListener(new WordsClickListener(bean));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void loadItems(String json) {
        if (!TextUtils.isEmpty(json)) {
            if (items == null) {
                items = new ArrayList<>();
            }
            CommonJsonItemBeanList result = JSON.parseObject(json, CommonJsonItemBeanList.class);
            // Each call adds the new page after the earlier ones; the response's total is not kept
            // by this adapter.
            items.addAll(JSON.parseArray(result.getlistData(), CelebrityWordsBean.class));
            notifyDataSetChanged();
        }
    }

    private class WordsClickListener implements View.OnClickListener {
        CelebrityWordsBean words;

        public WordsClickListener(CelebrityWordsBean words) {
            this.words = words;
        }

        @Override
        public void onClick(View v) {
            // With a null bean a tap does nothing.
            if (words != null) {
                Intent intent = new Intent(context, WebActivity.class);
                // Uri.encode percent-encodes each query value, so characters such as &, = or
                // Chinese text in a quote cannot split the query into the wrong parameters.
                intent.putExtra("webUrl", "http://ww1.bizbook.cn/51cc/m42011/detail.php?name=" + Uri.encode(words.getName()) + "&author=" + Uri.encode(words.getAuthor()) + "&content=" + Uri.encode(words.getContent()));
                intent.putExtra("canRefresh", false);
                context.startActivity(intent);
            }

        }
    }

    class WordsViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView count;
        RelativeLayout parentLayout;

        public WordsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            count = itemView.findViewById(R.id.count);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}
