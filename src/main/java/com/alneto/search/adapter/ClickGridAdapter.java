/*
 * Grid adapter that builds tiles from parallel arrays of icon IDs, label IDs and target activity
 * classes, and starts the tapped tile's class. The constructor calls loadItems to create one bean
 * per index, and getView binds a bean to a recycled or new tile and attaches a
 * GridItemClickListener. That listener picks a web address, a title resource and a refresh flag
 * from the tile position, and adds them to the intent only when an address was picked.
 */
package com.alneto.search.adapter;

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

/**
 * Grid adapter whose items open an activity
 */
public class ClickGridAdapter extends BaseAdapter {
    /**
     * Filled in the constructor from the arrays; getCount and getItem fall back to empty or null
     * while it is null.
     */
    List<ClickInfoBean> items;

    Context context;

    private int[] drawableIds;
    private int[] stringIds;
    /**
     * Parallel to drawableIds and stringIds: entry i is the activity started by tile i.
     */
    private Class<?>[] targetClasses;


    public ClickGridAdapter(Context context,
                            int[] drawableIds,
                            int[] stringIds,
                            Class<?>[] targetClasses) {
        this.context = context;
        this.drawableIds = drawableIds;
        this.stringIds = stringIds;
        this.targetClasses = targetClasses;
        loadItems();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as IDs, so they stay tied to an item only while the array order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder = null;
        // Only a fresh view is inflated, and its child lookups are cached as the view's tag, so
        // recycled views skip findViewById.
        if (convertView == null) {
            convertView =
                    LayoutInflater
                            .from(context)
                            .inflate(R.layout.grid_adapter_layout,
                                    parent,
                                    false);
            holder = new GridViewHolder();
            holder.parentLayout =
                    (RelativeLayout) convertView.findViewById(R.id.parent_layout);

            holder.nameView = (TextView) convertView.findViewById(R.id.icon_name_text);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon_view);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        ClickInfoBean iconInfoBean =
                items.get(position);

        // stringId and drawableId are resource IDs, which the TextView and ImageView resolve
        // themselves.
        holder.nameView.setText(iconInfoBean.stringId);
        holder.iconView.setImageResource(iconInfoBean.drawableId);

        // The listener is rebuilt on each bind, so a recycled tile gets the position and class of
        // its new item.
        holder.parentLayout
                .setOnClickListener(new GridItemClickListener(position,
                        iconInfoBean.cls));

        return convertView;
    }

    /**
     * Clears and refills the list with one bean per drawableIds entry; stringIds and targetClasses
     * must be at least that long, or the loop throws ArrayIndexOutOfBoundsException. It does not
     * notify observers.
     */
    public void loadItems() {
        if (items == null) {
            items = new ArrayList<ClickInfoBean>();
        }
        items.clear();

        for (int i = 0; i < drawableIds.length; i++) {
            ClickInfoBean bean = new ClickInfoBean();
            bean.drawableId = drawableIds[i];
            bean.stringId = stringIds[i];
            bean.cls = targetClasses[i];
            items.add(bean);
        }

    }

    private class GridViewHolder {
        RelativeLayout parentLayout;
        TextView nameView;
        ImageView iconView;
    }

    /**
     * Grid item click listener
     */
    public class GridItemClickListener implements View.OnClickListener {
        /**
         * The position picks the web extras in the constructor; targetClass alone decides which
         * screen opens.
         */
        int position;
        Class<?> targetClass;

        // 网页相关
        String url;
        /**
         * A string resource ID, passed on as an int extra for the receiving screen to resolve.
         */
        int titleResId;
        /**
         * Every branch of the switch leaves this false, so receivers of these extras always get
         * false.
         */
        boolean canRefresh;

        public GridItemClickListener(int position, Class<?> targetClass) {
            this.position = position;
            this.targetClass = targetClass;

            // Positions 0 to 15 each map to a fixed web address and title resource, all with
            // refresh off. The mapping depends on tile order in the arrays, so reordering them
            // changes which address a tile opens. Any other position sets url to null and leaves
            // titleResId at 0.
            switch (position) {
                case 0:
                    url = "http://ww1.lookup-service.example/51cc/m21001/";
                    titleResId = R.string.text_search_factory;
                    canRefresh = false;
                    break;
                case 1:
                    url = "http://ww1.lookup-service.example/51cc/m21002/";
                    titleResId = R.string.text_search_legal_person;
                    canRefresh = false;
                    break;
                case 2:
                    url = "http://ww1.lookup-service.example/51cc/m21003/";
                    titleResId = R.string.text_search_stock_holder;
                    canRefresh = false;
                    break;
                case 3:
                    url = "http://ww1.lookup-service.example/51cc/m21004/";
                    titleResId = R.string.text_search_senior_executive;
                    canRefresh = false;
                    break;
                case 4:
                    titleResId = R.string.text_search_announcement;
                    url = "http://ww1.lookup-service.example/51cc/m21005/";
                    canRefresh = false;
                    break;
                case 5:
                    titleResId = R.string.text_search_lawsuit;
                    url = "http://ww1.lookup-service.example/51cc/m21006/";
                    canRefresh = false;
                    break;
                case 6:
                    titleResId = R.string.text_search_adjudicative_documents;
                    url = "http://ww1.lookup-service.example/51cc/m21007/";
                    canRefresh = false;
                    break;
                case 7:
                    titleResId = R.string.text_search_discredit_record;
                    url = "http://ww1.lookup-service.example/51cc/m21008/";
                    canRefresh = false;
                    break;
                case 8:
                    url = "http://ww1.lookup-service.example/51cc/m21009/";
                    titleResId = R.string.text_serach_investment_relations;
                    canRefresh = false;
                    break;
                case 9:
                    url = "http://ww1.lookup-service.example/51cc/m21010/";
                    titleResId = R.string.text_search_scope_of_business;
                    canRefresh = false;
                    break;
                case 10:
                    titleResId = R.string.text_search_telephone;
                    url = "http://ww1.lookup-service.example/51cc/m21011/";
                    canRefresh = false;
                    break;
                case 11:
                    titleResId = R.string.text_search_address;
                    url = "http://ww1.lookup-service.example/51cc/m21012/";
                    canRefresh = false;
                    break;
                case 12:
                    url = "http://ww1.lookup-service.example/51cc/m21013/";
                    titleResId = R.string.text_search_patent;
                    canRefresh = false;
                    break;
                case 13:
                    url = "http://ww1.lookup-service.example/51cc/m21014/";
                    titleResId = R.string.text_search_brand_name;
                    canRefresh = false;
                    break;
                case 14:
                    titleResId = R.string.text_search_tender_bid;
                    url = "http://ww1.lookup-service.example/51cc/m21015/";
                    canRefresh = false;
                    break;
                case 15:
                    url = "http://ww1.lookup-service.example/51cc/m21016/";
                    titleResId = R.string.text_search_employ;
                    canRefresh = false;
                    break;
                // Example: in a grid of 17 tiles, position 16 takes this branch, so its intent
                // carries no web extras.
                default:
                    url = null;
                    break;
            }


        }

        @Override
        public void onClick(View v) {

            // The intent always targets targetClass; "webUrl", "title" and "canRefresh" are added
            // together and only when url is non-empty, so tiles past position 15 start their
            // activity with no extras.
            Intent intent = new Intent(context, targetClass);
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("webUrl", url);
                intent.putExtra("title", titleResId);
                intent.putExtra("canRefresh", canRefresh);
            }

            context.startActivity(intent);
        }
    }
}
