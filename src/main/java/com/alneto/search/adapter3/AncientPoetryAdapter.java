/*
 * Shows a growing list of classical poems in a RecyclerView. loadData parses a JSON envelope,
 * reads its listData field as a JSON array of poem items, appends them to poems and refreshes the
 * whole list. getItemCount reports zero until the first non-empty load, so binding never reaches
 * the still-null list. Each bound row shows the title and an author line with the dynasty, and a
 * tap hands the item's article id to ArticleLinkListener.
 */
package com.alneto.search.adapter3;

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
import com.alneto.search.bean.finacial.PoetryIntroduceContentBean;
import com.alneto.search.listener.ArticleLinkListener;

import java.util.ArrayList;
import java.util.List;

public class AncientPoetryAdapter extends RecyclerView.Adapter {
    Context context;
    List<PoetryIntroduceContentBean> poems;
    public AncientPoetryAdapter(Context context){
        this.context=context;
    }

    @Override
    public AncientPoetryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_ancient_poetry_tab_sici_layout,parent,false);
        return new AncientPoetryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            AncientPoetryViewHolder ancientPoetryViewHolder = (AncientPoetryViewHolder) holder;
            PoetryIntroduceContentBean introduceContentBean=poems.get(position);
            // The author line is the author, a tab, then the dynasty in parentheses: author "A"
            // and dynasty "B" give "A\t(B)". A null field prints as "null" through string
            // concatenation.
            ancientPoetryViewHolder.authorView.setText(introduceContentBean.getAuthor()+"\t("+introduceContentBean.getDynasty()+")");
            ancientPoetryViewHolder.titleView.setText(introduceContentBean.getName());
            // A new listener is set on every bind, so a recycled row never keeps the article id of
            // the item it showed before.
            ancientPoetryViewHolder.parentLayout.setOnClickListener(new ArticleLinkListener(context,introduceContentBean.getArticle_id()));
    }

    @Override
    public int getItemCount() {
        return poems==null?0:poems.size();
    }

    /**
     * Appends rather than replaces, so repeated calls add page after page. A null or empty string
     * does nothing and leaves the current list untouched.
     */
    public void loadData(String dataStr){
        if (!TextUtils.isEmpty(dataStr)){
            if (poems==null){
                poems=new ArrayList<PoetryIntroduceContentBean>();
            }
            CommonJsonItemBeanList itemBeanList= JSON.parseObject(dataStr,CommonJsonItemBeanList.class);
            String strData=itemBeanList.getlistData();
            List<PoetryIntroduceContentBean> list=JSON.parseArray(strData,PoetryIntroduceContentBean.class);
            // addAll keeps the earlier items ahead of the new ones. notifyDataSetChanged then
            // redraws every row instead of only the inserted range.
            poems.addAll(list);
            notifyDataSetChanged();
        }
    }

    class AncientPoetryViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        TextView authorView;
        RelativeLayout parentLayout;
        public AncientPoetryViewHolder(View itemView) {
            super(itemView);
            titleView= (TextView) itemView.findViewById(R.id.title);
            authorView= (TextView) itemView.findViewById(R.id.author);
            parentLayout= (RelativeLayout) itemView.findViewById(R.id.parent_layout);
        }
    }
}
