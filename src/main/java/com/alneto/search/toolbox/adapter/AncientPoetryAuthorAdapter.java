/*
 * Shows a list of poetry authors parsed from paged JSON responses, each row giving the author's
 * name and work count, and opens PoetryAuthorDetailActivity with the author's code when a row is
 * tapped. loadAuthors parses a response, appends its entries to the list and refreshes the view.
 * getItemCount reports zero until the first non-empty load, so the RecyclerView never binds
 * against a null list. Both framework callbacks delegate to createItemViewHolder, which inflates a
 * row, and bindItem, which fills it.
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
import com.alneto.search.activity.toolbox.PoetryAuthorDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.toolbox.AncientPoetryAuthorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: AncientPoetryAuthorAdapter </p>
 * <p>Description: 古诗词作者适配器 </p>
 */
public class AncientPoetryAuthorAdapter extends  RecyclerView.Adapter<AncientPoetryAuthorAdapter.AuthorViewHolder>{
    Context context;
    /**
     * Created by the first non-empty loadAuthors call and only grown after that; null means
     * nothing has been loaded yet.
     */
    List<AncientPoetryAuthorBean> authors;

    public AncientPoetryAuthorAdapter(Context context){
        this.context=context;
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public AuthorViewHolder createItemViewHolder(ViewGroup parent,int viewType){
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_ancient_poetry_tab_author_layout,parent,false);
        return new AuthorViewHolder(itemView);
    }

    public void bindItem(AuthorViewHolder holder,int position){
        AncientPoetryAuthorBean bean=authors.get(position);
        holder.title.setText(bean.getF_Author());
        // The count gets the suffix 篇 appended, so a count of 12 displays as 12篇.
        holder.count.setText(bean.getF_Count()+"篇");
        // A new listener is made on every bind and captures this row's code, so a recycled holder
        // opens the author it currently shows rather than one it showed earlier.
        holder.parentLayout.setOnClickListener(new AuthorClickListener(bean.getF_Code()));
    }

    @Override
    public int getItemCount() {
        return authors==null?0:authors.size();
    }

    /**
     * Each call appends the parsed page to the existing authors, so loading page 2 after page 1
     * keeps both; a null or empty string is ignored and leaves the list and the display untouched.
     */
    public void loadAuthors(String json){
        if(!TextUtils.isEmpty(json)){
            if(authors==null){
                authors=new ArrayList<>();
            }
            CommonJsonItemBeanList result= JSON.parseObject(json,CommonJsonItemBeanList.class);
            authors.addAll(JSON.parseArray(result.getlistData(),AncientPoetryAuthorBean.class));
            notifyDataSetChanged();
        }
    }

    private class AuthorClickListener implements View.OnClickListener{
        String authorCode;

        public AuthorClickListener(String code){
            authorCode=code;
        }

        @Override
        public void onClick(View v) {
            Intent intent=new Intent(context, PoetryAuthorDetailActivity.class);
            intent.putExtra("code",authorCode);
            context.startActivity(intent);
        }
    }

    class AuthorViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView count;
        RelativeLayout parentLayout;

        public AuthorViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            count=itemView.findViewById(R.id.count);
            parentLayout=itemView.findViewById(R.id.parent_layout);
        }
    }
}
