/*
 * Lists named entries, each with a count. loadData swaps in the listData array parsed from a JSON
 * envelope, and binding shows each entry's name and number. Each row's inline click listener opens
 * WebActivity on a detail page addressed by the entry's id, titled with its name, with refreshing
 * switched off. Unlike the appending poetry adapters, every non-empty load replaces the earlier
 * data.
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
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.toolbox.NationalBean;

import java.util.ArrayList;
import java.util.List;

public class NationalAdapter extends RecyclerView.Adapter {
    Context context;
    List<NationalBean> nationals;
    public NationalAdapter(Context context){
        this.context=context;
    }

    @Override
    public NationalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_toolbox_nation_layout,parent,false);
        return new NationalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NationalViewHolder nationalViewHolder= (NationalViewHolder) holder;
        // The bean is declared final so the anonymous listener below can read this row's bean.
        final NationalBean bean=nationals.get(position);
        nationalViewHolder.nameView.setText(bean.getMz_name());
        // The stored number is shown with 万 appended, so 1234 displays as "1234万". No scaling
        // happens here.
        nationalViewHolder.numView.setText(bean.getMz_number()+"万");
        nationalViewHolder.parentLayout.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, WebActivity.class);
                    // The id is appended to the query string as is; for example, id 5 ends the URL
                    // with "detail.php?id=5".
                    intent.putExtra("webUrl","http://tools.example/app/m41010/detail.php?id="+bean.getMz_id());
                    intent.putExtra("titleString",bean.getMz_name());
                    intent.putExtra("canRefresh",false);
                    context.startActivity(intent);
                }
            }
        );
    }

    @Override
    public int getItemCount() {
        return nationals==null?0:nationals.size();
    }

    public void loadData(String jsonString){
        if (!TextUtils.isEmpty(jsonString)){
            if (nationals==null){
                nationals=new ArrayList<>();
            }
            nationals.clear();
            CommonJsonItemBeanList itemBeanList= JSON.parseObject(jsonString,CommonJsonItemBeanList.class);
            String strData=itemBeanList.getlistData();
            // Assigning the parsed list replaces the field outright. The ArrayList cleared above
            // is dropped, and the adapter shows only the new array.
            nationals=JSON.parseArray(strData,NationalBean.class);
            notifyDataSetChanged();
        }
    }

    class NationalViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        TextView numView;
        RelativeLayout parentLayout;
        public NationalViewHolder(View itemView) {
            super(itemView);
            nameView= (TextView) itemView.findViewById(R.id.national_name);
            numView= (TextView) itemView.findViewById(R.id.national_num);
            parentLayout= (RelativeLayout) itemView.findViewById(R.id.parent_layout);
        }
    }
}
