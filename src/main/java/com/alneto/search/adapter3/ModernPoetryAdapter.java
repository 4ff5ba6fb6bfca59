/*
 * Shows a growing list of modern poems. loadData parses a JSON envelope, takes its listData
 * string, parses that string as a ModernPoetryBean array and appends it before refreshing the
 * list. Each row shows the title and author. A tap goes through ModernPoetryClickListener, which
 * opens ModernPoetryDetailActivity with the poem's id and title as extras. getItemCount stays zero
 * until the first non-empty load, which keeps binding away from the null list.
 */
package com.alneto.search.adapter3;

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
import com.alneto.search.activity.toolbox.ModernPoetryDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.toolbox.ModernPoetryBean;

import java.util.ArrayList;
import java.util.List;

public class ModernPoetryAdapter extends RecyclerView.Adapter {
    Context context;
    List<ModernPoetryBean> poems;
    public ModernPoetryAdapter(Context context){
        this.context=context;
    }

    @Override
    public ModernPoetryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_modern_poetry_layout,parent,false);
        return new ModernPoetryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ModernPoetryViewHolder modernPoetryViewHolder = (ModernPoetryViewHolder) holder;
            ModernPoetryBean bean=poems.get(position);
            // Two leading spaces offset the author text, and a null author shows as "  null".
            modernPoetryViewHolder.authorView.setText("  "+bean.getAuthor());
            modernPoetryViewHolder.titleView.setText(bean.getTitle());
            // A fresh listener per bind ties the click to this position's poem, not to whatever
            // the recycled row showed before.
            modernPoetryViewHolder.parentLayout.setOnClickListener(new ModernPoetryClickListener(bean.getId(),bean.getTitle()));
    }

    @Override
    public int getItemCount() {
        return poems==null?0:poems.size();
    }

    /**
     * Each non-empty call adds to the existing items, so pages accumulate. Null or empty input is
     * ignored.
     */
    public void loadData(String jsonStr){
        if (!TextUtils.isEmpty(jsonStr)){
            if (poems==null){
                poems=new ArrayList<>();
            }
            CommonJsonItemBeanList itemBeanList=JSON.parseObject(jsonStr,CommonJsonItemBeanList.class);
            String strData=itemBeanList.getlistData();
            List<ModernPoetryBean> list=JSON.parseArray(strData,ModernPoetryBean.class);
            poems.addAll(list);
            notifyDataSetChanged();
        }
    }

    class ModernPoetryViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        TextView authorView;
        RelativeLayout parentLayout;
        public ModernPoetryViewHolder(View itemView) {
            super(itemView);
            titleView= (TextView) itemView.findViewById(R.id.title);
            authorView= (TextView) itemView.findViewById(R.id.author);
            parentLayout= (RelativeLayout) itemView.findViewById(R.id.parent_layout);
        }
    }

    /**
     * Holds the id and title captured when the row was bound. onClick only forwards them, under
     * the keys "id" and "title", to the detail activity.
     */
    public class ModernPoetryClickListener implements View.OnClickListener{
        String poetryId;
        String poetryTitle;
        ModernPoetryClickListener(String id,String title){
            this.poetryId=id;
            this.poetryTitle=title;
        }
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(context, ModernPoetryDetailActivity.class);
            intent.putExtra("id",poetryId);
            intent.putExtra("title",poetryTitle);
            context.startActivity(intent);
        }
    }
}
