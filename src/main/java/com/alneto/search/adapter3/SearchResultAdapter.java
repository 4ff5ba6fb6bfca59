/*
 * Shows classical poem search results. loadData replaces the list with the listData array parsed
 * from a JSON envelope, and a null or empty string empties the list, so a cleared query leaves no
 * stale rows. Each row shows the title and "author(dynasty)", and a tap passes the article id to
 * ArticleLinkListener.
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
import com.alneto.search.bean.toolbox.AncientSearchResultBean;
import com.alneto.search.listener.ArticleLinkListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter {
    Context context;
    List<AncientSearchResultBean> results;
    public SearchResultAdapter(Context context){
        this.context=context;
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_search_result_layout,parent,false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchResultViewHolder searchResultViewHolder= (SearchResultViewHolder) holder;
            AncientSearchResultBean bean=results.get(position);
            // There is no tab or space before the parenthesis, so author "A" and dynasty "B" give
            // "A(B)".
            searchResultViewHolder.authorView.setText(bean.getAuthor()+"("+bean.getDynasty()+")");
            searchResultViewHolder.titleView.setText(bean.getName());
            searchResultViewHolder.parentLayout.setOnClickListener(new ArticleLinkListener(context,bean.getArticle_id()));
    }

    @Override
    public int getItemCount() {
        return results==null?0:results.size();
    }

    public void loadData(String jsonStr){
        // Empty input clears the list but keeps the instance. It still notifies, so the view drops
        // the old rows.
        if (TextUtils.isEmpty(jsonStr)){
            if (results!=null){
                results.clear();
            }
            notifyDataSetChanged();
        }else {
            if (results==null){
                results=new ArrayList<>();
            }
            // Clearing before addAll makes every load a replacement rather than an append.
            results.clear();
            CommonJsonItemBeanList list= JSON.parseObject(jsonStr,CommonJsonItemBeanList.class);
            String strData=list.getlistData();
            results.addAll(JSON.parseArray(strData,AncientSearchResultBean.class));
            notifyDataSetChanged();
        }
    }

    class SearchResultViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        TextView authorView;
        RelativeLayout parentLayout;
        public SearchResultViewHolder(View itemView) {
            super(itemView);
            titleView= (TextView) itemView.findViewById(R.id.title);
            authorView= (TextView) itemView.findViewById(R.id.author);
            parentLayout= (RelativeLayout) itemView.findViewById(R.id.parent_layout);
        }
    }
}
