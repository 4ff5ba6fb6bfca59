/*
 * Displays a list of poetry entries handed in whole through setItems, one title per row, and sends
 * each tap to ArticleLinkListener with that entry's article id. Unlike the adapters here that
 * parse JSON, setItems replaces the list reference instead of appending, then redraws every row.
 */
package com.alneto.search.toolbox.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.bean.toolbox.AncientPoetryDetailBean;
import com.alneto.search.listener.ArticleLinkListener;

import java.util.List;

/**
 * <p>Title: AncientPoetryDetailAdapter </p>
 * <p>Description: 古诗文详情adapter </p>
 */
public class AncientPoetryDetailAdapter extends RecyclerView.Adapter<AncientPoetryDetailAdapter.DetailViewHolder>{
    Context context;
    /**
     * Held by reference as passed to setItems; null before the first call, in which case
     * getItemCount reports zero.
     */
    List<AncientPoetryDetailBean> items;

    public AncientPoetryDetailAdapter(Context context){
        this.context=context;
    }
    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public DetailViewHolder createItemViewHolder(ViewGroup parent,int viewType){
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_ancient_poetry_tab_author_detail_layout,parent,false);
        return new DetailViewHolder(itemView);
    }

    public void bindItem(DetailViewHolder holder,int pos){
        AncientPoetryDetailBean bean=items.get(pos);
        holder.title.setText(bean.getName());
        // Built on each bind so the listener carries the article id of the entry this recycled row
        // now shows.
        holder.parentLayout.setOnClickListener(new ArticleLinkListener(context,bean.getArticle_id()));
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    public void setItems(List<AncientPoetryDetailBean> list){
        // Passing null empties the display, because getItemCount treats a null list as having zero
        // items.
        items=list;
        notifyDataSetChanged();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView moreIcon;
        RelativeLayout parentLayout;

        public DetailViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            moreIcon=itemView.findViewById(R.id.more);
            parentLayout=itemView.findViewById(R.id.parent_layout);
        }
    }
}
