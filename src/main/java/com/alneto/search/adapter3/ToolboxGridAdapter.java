/*
 * Backs the tool grid. buildItems turns the constructor's parallel arrays of icons, label
 * resources and activity classes into one ClickInfoBean per index, and getView binds each tile
 * with holder-based view reuse. Each tile's click listener starts that tile's activity. For the
 * grid positions listed in its switch, the listener also passes a web URL, a title string resource
 * and a canRefresh flag; other positions start their activity with no extras. The switch keys on
 * the tile's position, so its case numbers must match the order of the arrays the caller passes.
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

public class ToolboxGridAdapter extends BaseAdapter {
    Context context;
    private int[] drawableIds;
    private int[] stringIds;
    private Class<?>[] targetClasses;
    List<ClickInfoBean> items;
    /**
     * All three arrays are read up to drawIds' length, so stringIds and classes must be at least
     * that long or buildItems throws ArrayIndexOutOfBoundsException.
     */
    public ToolboxGridAdapter(Context context,int[] drawIds,int[] stringIds,Class<?>[] classes){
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
        // A new cell inflates the layout and stores its child views in a holder tag. A recycled
        // convertView reuses that holder.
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
        // A new listener per bind makes a recycled cell route by its current position.
        gridViewHolder.parentLayout.setOnClickListener(new ToolboxItemClickListener(i,item.cls));
        return convertView;
    }


    /**
     * Clears first, so calling it again rebuilds the tiles rather than appending duplicates.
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
     * Built on each bind from the tile position. All routing to web pages is decided in the
     * constructor; onClick only copies the chosen fields into the Intent.
     */
    public class ToolboxItemClickListener implements View.OnClickListener {
        int position;
        Class<?> targetClass;
        String url;
        int titleResId;
        /**
         * Only ever assigned false, so it holds false for every position: by default in most cases
         * and explicitly in cases 12, 13 and 16.
         */
        boolean canRefresh;

        public ToolboxItemClickListener(int pos, Class<?> cls){
            position=pos;
            targetClass=cls;
            // Grid positions that open a web page get their title and URL here
            switch (pos){
                case 0:
                    titleResId=R.string.toolbox_history_today_text;
                    url="http://tools.example/app/m41001/index.php";
                    break;
                case 1:
                    titleResId=R.string.toolbox_joke_oneday_text;
                    url="http://tools.example/app/m41002/index.php";
                    break;
                case 2:
                    titleResId=R.string.toobox_hot_net_words_text;
                    url="http://tools.example/app/m41003/index.php";
                    break;
                case 10:
                    titleResId=R.string.toolbox_population_text;
                    url="http://tools.example/app/m41011/index.php";
                    break;
                case 12:
                    titleResId=R.string.toolbox_default_pc_app_text;
                    url="http://tools.example/app/m41014/view/mobileList.php";
                    canRefresh=false;
                    break;
                case 13:
                    titleResId=R.string.toobox_default_app_text;
                    url="http://tools.example/app/m41013/view/mobileList.php";
                    canRefresh=false;
                    break;
                case 15:
                    titleResId=R.string.toolbox_app_rankings_text;
                    url="http://tools.example/app/m41017/view/mobileList.php";
                    break;
                case 16:
                    titleResId=R.string.industry_toolbox_game_ranking;
                    url="http://tools.example/app/m41016/view/mobileList.php";
                    canRefresh=false;
                    break;
                case 17:
                    titleResId=R.string.toobox_software_rankings_text;
                    url="http://tools.example/app/m41018/view/mobileList.php";
                    break;
                case 18:
                    titleResId=R.string.toobox_airplane_forbidden_text;
                    url="http://tools.example/app/m41019/index.php";
                    break;
                case 19:
                    titleResId=R.string.toobox_train_forbidden_text;
                    url="http://tools.example/app/m41020/index.php";
                    break;
                case 20:
                    titleResId=R.string.toobox_subway_forbidden_text;
                    url="http://tools.example/app/m41021/index.php";
                    break;
                // Positions 3 to 9, 11, 14 and anything above 20 have no URL, so onClick adds no
                // extras for them.
                default:
                    url=null;
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            Intent intent=new Intent(context,targetClass);
            // For example, position 10 sends webUrl, its title resource and canRefresh false,
            // while position 5 sends nothing. Unlike the industry grid, no "index" extra is added.
            if (!TextUtils.isEmpty(url)){
                intent.putExtra("webUrl",url);
                intent.putExtra("title",titleResId);
                intent.putExtra("canRefresh",canRefresh);
            }

            context.startActivity(intent);
        }
    }
}
