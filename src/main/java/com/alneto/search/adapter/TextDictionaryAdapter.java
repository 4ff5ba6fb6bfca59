/*
 * Lists dictionary entries, each showing a word and its pinyin, and opens a detail page when one
 * is tapped. The constructor's type makes configure pick a base page address and a title string
 * resource for one of three dictionaries. setData parses a JSON payload with fastjson into items
 * and notifies the recycler. onCreateViewHolder and onBindViewHolder delegate to createHolder and
 * bindHolder. Each tap starts WebActivity with the base address plus the entry id, and with the
 * title resource id.
 */
package com.alneto.search.adapter;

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
import com.alneto.search.bean.common.TextDictionaryBean;

import java.util.ArrayList;
import java.util.List;

public class TextDictionaryAdapter extends RecyclerView.Adapter<TextDictionaryAdapter.TextViewHolder>{

    /**
     * The type values configure recognises; each maps to its own address and title.
     */
    private static final int TYPE_ZIDIAN = 1;
    private static final int TYPE_CIDIAN = 2;
    private static final int TYPE_CHENGYUJIE = 3;

    Context context;
    List<TextDictionaryBean> items;

    int type;
    /**
     * Set by configure. For a type other than 1, 2 or 3 it stays null and titleResId stays 0.
     */
    String baseUrl;
    int titleResId;

    @Override
    public void onBindViewHolder(TextViewHolder holder, int i) {
        bindHolder(holder, i);
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public TextDictionaryAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        configure();
    }

    private void configure() {
        switch (type) {
            case TYPE_ZIDIAN:
                baseUrl = "http://ww1.bizbook.cn/51cc/m11017/detailz.php?id=";
                titleResId = R.string.text_dictionary;
                break;
            case TYPE_CIDIAN:
                baseUrl = "http://ww1.bizbook.cn/51cc/m11017/detailc.php?id=";
                titleResId = R.string.text_word_dictionary;
                break;
            case TYPE_CHENGYUJIE:
                baseUrl = "http://ww1.bizbook.cn/51cc/m11018/detail.php?id=";
                titleResId = R.string.text_idiom_dictionary_text;
                break;
            default:
                break;

        }
    }

    public TextDictionaryAdapter.TextViewHolder createHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_dictionary_layout, viewGroup, false);
        return new TextViewHolder(view);
    }

    public void bindHolder(TextViewHolder holder, int index) {
        // The bean is captured in a final local, so the click handler opens this entry rather than
        // reading items when tapped.
        final TextDictionaryBean bean = items.get(index);
        holder.wordText.setText(bean.getF_Word());
        holder.pinyinText.setText(bean.getF_Word_Pinyin());
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                // The entry id is appended to the type's base address; e.g. id 12 adds "12" after
                // it. The title is passed as an int resource id, not as text.
                intent.putExtra("webUrl", baseUrl + bean.getId());
                intent.putExtra("title", titleResId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(String dataString) {
        // Null or empty input clears any current items and refreshes, leaving an empty list.
        if (TextUtils.isEmpty(dataString)) {
            if (items != null) {
                items.clear();
            }
            notifyDataSetChanged();
        } else {
            if (items == null) {
                items = new ArrayList<>();
            }
            // Old entries are cleared before parsing, so if parsing throws, items is left empty.
            items.clear();
            // The wrapper's list data is itself JSON text, so parsing happens twice: once for the
            // wrapper and once for the array of entries.
            CommonJsonItemBeanList beanList = JSON.parseObject(dataString, CommonJsonItemBeanList.class);
            List<TextDictionaryBean> datas = JSON.parseArray(beanList.getlistData(), TextDictionaryBean.class);
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }


    class TextViewHolder extends RecyclerView.ViewHolder {

        TextView wordText;
        TextView pinyinText;
        RelativeLayout parentLayout;

        public TextViewHolder(View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.text);
            pinyinText = itemView.findViewById(R.id.pinyin);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}
