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
import com.alneto.search.activity.toolbox.AncientPoetryIntroduceContentActivity;
import com.alneto.search.activity.toolbox.CiQuPaiActivity;
import com.alneto.search.bean.ClickInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ToolboxTypedGridAdapter extends BaseAdapter {
    Context context;
    private int[] drawableIds;
    private int[] stringIds;
    private Class<?>[] targetClasses;
    List<ClickInfoBean> items;
    private String[] typeNames;
    /**
     * All four arrays are indexed up to drawIds' length, so stringIds, classes and types must each
     * be at least that long.
     */
    public ToolboxTypedGridAdapter(Context context, int[] drawIds, int[] stringIds, Class<?>[] classes, String[] types){
        this.context=context;
        this.drawableIds=drawIds;
        this.stringIds=stringIds;
        this.targetClasses=classes;
        this.typeNames=types;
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
        // Also passes the label resource, which onClick sends as the final "title".
        gridViewHolder.parentLayout.setOnClickListener(new TypedItemClickListener(i,item.cls,item.type,item.stringId));
        return convertView;
    }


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
            // type must not be null for tiles outside positions 12 and 13, because onClick calls
            // startsWith on it.
            infoBean.type=typeNames[i];
            items.add(infoBean);
        }
    }

    private class GridViewHolder {
        RelativeLayout parentLayout;
        TextView nameView;
        ImageView iconView;
    }

    public class TypedItemClickListener implements View.OnClickListener {
        int position;
        Class<?> targetClass;
        String type;
        int titleId;
        String url;
        int titleResId;
        boolean canRefresh;
        boolean showSearch=false;
        String searchUrl;
        /**
         * Position 11 is the only case with canRefresh true and a search page. Other web positions
         * keep the defaults of false, false and a null searchUrl.
         */
        public TypedItemClickListener(int pos, Class<?> cls, String atype, int titleId){
            position=pos;
            targetClass=cls;
            type=atype;
            this.titleId=titleId;
            // Grid positions that open a web page get their title and URL here
            switch (position){
                case 11:
                    titleResId=R.string.celebrity_motto_text;
                    url="http://tools.example/app/m42012/index.php";
                    canRefresh=true;
                    showSearch=true;
                    searchUrl="http://tools.example/app/m42012/search.php";
                    break;
                case 16:
                    titleResId=R.string.toolbox_brain_twists_text;
                    url="http://tools.example/app/m42017/index.php";
                    break;
                case 17:
                    titleResId=R.string.toolbox_muscle_back_text;
                    url="http://tools.example/app/m42018/list.php";
                    break;
                case 18:
                    titleResId=R.string.toolbox_riddle_text;
                    url="http://tools.example/app/m42019/index.php";
                    break;
                case 19:
                    titleResId=R.string.toolbox_sayings_text;
                    url="http://tools.example/app/m42020/index.php";
                    break;
                case 20:
                    titleResId=R.string.toolbox_tongue_twister_text;
                    url="http://tools.example/app/m42021/index.php";
                    break;
                case 21:
                    titleResId=R.string.toolbox_complex_easy_text;
                    url="http://tools.example/app/m42022/index.php";
                    break;
                case 23:
                    titleResId=R.string.toolbox_unctuation_text;
                    url="http://tools.example/app/m42024/index.php";
                    break;
                case 28:
                    titleResId=R.string.toolbox_periodic_table_text;
                    url="http://tools.example/app/m42029/index.php";
                    break;
                case 29:
                    titleResId=R.string.toolbox_multiplication_text;
                    url="http://tools.example/app/m42030/index.php";
                    break;
                default:
                    url=null;
                    break;
            }
        }

        @Override
        public void onClick(View view) {

            // Positions 12 and 13 ignore the tile's class and type and open CiQuPaiActivity with
            // type 1 or 2. No title is sent for them.
            if (position==12){
                Intent intent=new Intent(context,CiQuPaiActivity.class);
                intent.putExtra("type",1);
                context.startActivity(intent);
            }else if (position==13){
                Intent intent=new Intent(context,CiQuPaiActivity.class);
                intent.putExtra("type",2);
                context.startActivity(intent);
            }else {
                Intent intent=new Intent(context,targetClass);
                // Web extras are sent only for positions in the switch, and searchUrl is put even
                // when it is null.
                if (!TextUtils.isEmpty(url)){
                    intent.putExtra("webUrl",url);
                    intent.putExtra("title",titleResId);
                    intent.putExtra("canRefresh",canRefresh);
                    intent.putExtra("showSearch",showSearch);
                    intent.putExtra("searchUrl",searchUrl);
                }
                // Only this activity receives the raw type string under "type".
                if (targetClass.equals(AncientPoetryIntroduceContentActivity.class)) {
                    intent.putExtra("type",type);
                }
                if (type.startsWith("http://")){
                    intent.putExtra("webUrl",type);
                    intent.putExtra("canRefresh",canRefresh);
                }
                // This put runs after the switch title, so it replaces titleResId under "title".
                // For example, position 11 ends up with the tile's label resource rather than
                // celebrity_motto_text.
                intent.putExtra("title",titleId);
                context.startActivity(intent);
            }

        }
    }
}
