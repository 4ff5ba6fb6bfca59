/*
 * Builds a fixed menu of sixteen poetry categories whose titles come from string resources, and
 * sends each tap to a screen chosen by the row's position. titleResIds and urls are parallel
 * arrays indexed by position: getItemCount uses the length of titleResIds, and
 * ContentClickListener reads urls at the same index. Both arrays must therefore keep the same
 * length and order. Reordering either one changes which screen a row opens, because onClick
 * branches on the raw position number.
 */
package com.alneto.search.toolbox.adapter;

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
import com.alneto.search.activity.toolbox.AncientPoetryIntroduceContentActivity;
import com.alneto.search.activity.toolbox.CelebrityWordsActivity;
import com.alneto.search.activity.toolbox.ChinaRhythmActivity;
import com.alneto.search.activity.toolbox.CiQuPaiActivity;
import com.alneto.search.activity.toolbox.FamousBookActivity;
import com.alneto.search.activity.toolbox.ModernPoetryActivity;
import com.alneto.search.activity.toolbox.MoralityActivity;

/**
 * <p>Title: AncientPoetryIntroAdapter </p>
 * <p>Description: 古诗介绍适配器 </p>
 */
public class AncientPoetryIntroAdapter extends RecyclerView.Adapter<AncientPoetryIntroAdapter.ItemViewHolder>{

    Context context;

    public AncientPoetryIntroAdapter(Context context){
        this.context=context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(AncientPoetryIntroAdapter.ItemViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent,int viewType){
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_ancient_poetry_introduce_layout,parent,false);
        return new ItemViewHolder(itemView);
    }

    public void bindItem(ItemViewHolder itemHolder, int position){
        // getText resolves this position's resource id and keeps any styling the string resource
        // carries.
        itemHolder.title.setText(context.getResources().getText(titleResIds[position]));
        itemHolder.parentLayout.setOnClickListener(new ContentClickListener(position));
    }


    @Override
    public int getItemCount() {
        return titleResIds.length;
    }

    /**
     * Position is the contract: entry n is the title of row n and pairs with urls[n] and with the
     * position tests in ContentClickListener.onClick.
     */
    public static final int[] titleResIds={
            R.string.text_ancient_poetry_19_text,
            R.string.text_ancient_poetry_tang_text,
            R.string.text_ancient_poetry_song_text,
            R.string.text_ancient_poetry_yuan_text,
            R.string.toolbox_ancient_poetry_thousand_text,
            R.string.toolbox_ancient_poetry_source_text,
            R.string.toolbox_ancient_poetry_famous_ci_text,
            R.string.toolbox_ancient_poetry_classical_text,
            R.string.toolbox_ancient_poetry_famous_book_text,
            R.string.toolbox_ancient_poetry_three_text,
            R.string.toolbox_ancient_poetry_hundred_text,
            R.string.toolbox_ancient_poetry_ci_name_text,
            R.string.toolbox_ancient_poetry_qu_name_text,
            R.string.toolbox_ancient_poetry_rhythm_text,
            R.string.toolbox_ancient_poetry_modern_text,
            R.string.toolbox_ancient_poetry_moral_text,
    };

    /**
     * For positions 0 to 7 the entry is passed on as the type extra of the introduction screen;
     * for the positions that reach the final web branch, 9 and 10, it is the page address.
     */
    public static final String[] urls={
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "",
            "http://ww1.bizbook.cn/51cc/m42007/sanzijing.html",
            "http://ww1.bizbook.cn/51cc/m42008/baijiaxing.html",
            "",
            "",
            "",
            "",
            "",
    };

    /**
     * Captures the row position at bind time and looks up its urls entry once, in the constructor.
     */
    private class ContentClickListener implements View.OnClickListener{
        int position;
        String type;

        public ContentClickListener(int position){
            this.position=position;
            this.type=urls[position];
        }

        @Override
        public void onClick(View v) {
            // 前8项（第7项除外）打开介绍内容页，其余按位置打开各自页面，未单独处理的打开网页
            if(position<8&&position!=6){
                Intent intent=new Intent(context, AncientPoetryIntroduceContentActivity.class);
                intent.putExtra("type",type);
                // This extra carries the integer resource id, not the resolved text, so whoever
                // reads it gets an int rather than a string.
                intent.putExtra("title", titleResIds[position]);
                context.startActivity(intent);
            }else if(position==6){
                Intent intent=new Intent(context, CelebrityWordsActivity.class);
                context.startActivity(intent);
            }else if(position==13){
                Intent intent=new Intent(context, ChinaRhythmActivity.class);
                context.startActivity(intent);
            }else if(position==15){
                Intent intent=new Intent(context, MoralityActivity.class);
                context.startActivity(intent);
            }else if(position==8){
                Intent intent=new Intent(context, FamousBookActivity.class);
                context.startActivity(intent);
            }else if(position==11){
                Intent intent=new Intent(context, CiQuPaiActivity.class);
                // Rows 11 and 12 share CiQuPaiActivity and differ only in the type extra: 1 for
                // row 11 and 2 for row 12.
                intent.putExtra("type",1);
                context.startActivity(intent);
            }else if(position==12){
                Intent intent=new Intent(context, CiQuPaiActivity.class);
                intent.putExtra("type",2);
                context.startActivity(intent);
            }else if(position==14){
                Intent intent=new Intent(context, ModernPoetryActivity.class);
                context.startActivity(intent);
            }else{
                Intent intent=new Intent(context,WebActivity.class);
                intent.putExtra("webUrl",type);
                intent.putExtra("title",titleResIds[position]);
                // Along with the address, the web screen receives the title as a resource id and
                // canRefresh set to false.
                intent.putExtra("canRefresh",false);
                context.startActivity(intent);
            }
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        RelativeLayout parentLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            parentLayout=itemView.findViewById(R.id.parent_layout);
        }
    }
}
