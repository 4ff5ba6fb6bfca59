/*
 * Backs a grid of icon tiles built from three parallel arrays. buildItems turns index i into one
 * ClickInfoBean holding the drawable, the label string resource and the activity class at i.
 * getView reuses cell views through a holder kept in the view's tag, binds icon and label, and
 * attaches a click listener that knows the tile's position. On tap that listener starts the tile's
 * activity, always adds the position as "index", and adds a web URL and title resource for the
 * positions its switch lists.
 */
package com.alneto.search.adapter3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.bean.ClickInfoBean;

import java.util.ArrayList;
import java.util.List;

public class IndustryGridAdapter extends BaseAdapter {
    Context context;
    private int[] drawableIds;
    private int[] stringIds;
    private Class<?>[] targetClasses;
    List<ClickInfoBean> items;
    /**
     * The arrays must line up. buildItems loops over drawIds' length, so a shorter stringIds or
     * classes array throws ArrayIndexOutOfBoundsException, and extra trailing entries are ignored.
     */
    public IndustryGridAdapter(Context context,int[] drawIds,int[] stringIds,Class<?>[] classes){
        this.context=context;
        this.drawableIds=drawIds;
        this.stringIds=stringIds;
        this.targetClasses=classes;
        buildItems();
    }

    @Override
    public int getCount() {
        return items==null?0:items.size();
    }

    @Override
    public Object getItem(int i) {
        return items==null?null:items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        GridViewHolder gridViewHolder;
        // The first use of a grid cell inflates the layout and caches its three child views in a
        // holder stored as the view's tag. Later calls with a recycled convertView read the holder
        // back instead of calling findViewById again.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.grid_adapter_layout,viewGroup,false);
            gridViewHolder=new GridViewHolder();
            gridViewHolder.parentLayout= (RelativeLayout) convertView.findViewById(R.id.parent_layout);
            gridViewHolder.nameView= (TextView) convertView.findViewById(R.id.icon_name_text);
            gridViewHolder.iconView= (ImageView) convertView.findViewById(R.id.icon_view);
            convertView.setTag(gridViewHolder);
        }else {
            gridViewHolder= (GridViewHolder) convertView.getTag();
        }
        ClickInfoBean item=items.get(i);
        gridViewHolder.nameView.setText(item.stringId);
        gridViewHolder.iconView.setImageResource(item.drawableId);
        // The listener is replaced on every bind, so a recycled cell opens the activity for its
        // current position.
        gridViewHolder.parentLayout.setOnClickListener(new IndustryItemClickListener(i,item.cls));
        return convertView;
    }


    /**
     * Clears before filling, so calling it again rebuilds the tiles from the stored arrays instead
     * of duplicating them.
     */
    public void buildItems(){
        if (items==null){
            items=new ArrayList<>();
        }
        items.clear();
        for (int i=0;i<drawableIds.length;i++){
            ClickInfoBean infoBean=new ClickInfoBean();
            infoBean.drawableId=drawableIds[i];
            infoBean.stringId=stringIds[i];
            infoBean.cls=targetClasses[i];
            items.add(infoBean);
        }
    }

    private class GridViewHolder {
        RelativeLayout parentLayout;
        TextView nameView;
        ImageView iconView;
    }

    /**
     * Captures the position and class at bind time. Web pages are keyed to the grid position, so
     * reordering the caller's arrays changes which tile receives which URL.
     */
    public class IndustryItemClickListener implements View.OnClickListener {
        int position;
        Class<?> targetClass;
        String url;
        int titleResId;

        public IndustryItemClickListener(int pos, Class<?> cls){
            position=pos;
            targetClass=cls;
            // Grid positions that open a web page get their title and URL here
            switch (pos){
                case 0:
                    titleResId=R.string.industry_toolbox_real_estate_text;
                    url="http://tools.example/app/m43000/app/realestateranking.php";
                    break;
                case 13:
                    titleResId=R.string.industry_toolbox_app_ranking_text;
                    url="http://tools.example/app/m41017/view/mobileList.php";
                    break;
                case 14:
                    titleResId=R.string.industry_toolbox_game_ranking;
                    url="http://tools.example/app/m41016/view/mobileList.php";
                    break;
                // Every other position keeps url null and titleResId 0, so onClick sends only the
                // index.
                default:
                    url=null;
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            Intent intent=new Intent(context,targetClass);
            // Web extras are added only when a URL was set. For example, position 13 sends webUrl,
            // title and index 13, while position 5 sends index 5 alone.
            if (!TextUtils.isEmpty(url)){
                intent.putExtra("webUrl",url);
                intent.putExtra("title",titleResId);
            }
            intent.putExtra("index",position);
            context.startActivity(intent);
        }
    }
}
