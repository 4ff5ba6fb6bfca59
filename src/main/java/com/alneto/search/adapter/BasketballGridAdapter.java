/*
 * Grid adapter that turns three parallel resource-ID arrays into tiles, each showing a label and
 * an icon, and opens the basketball web screen for the tapped tile. The constructor keeps the
 * arrays and calls loadItems, which builds one bean per index. getView binds a bean to a recycled
 * or newly inflated tile and attaches a listener holding the tile's position and URL string
 * resource.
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
import com.alneto.search.activity.common.BasketballWebActivity;
import com.alneto.search.bean.UrlClickInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BasketballGridAdapter extends BaseAdapter {
    List<UrlClickInfoBean> items;

    Context context;

    /**
     * Parallel arrays: entry i of each describes tile i, so stringIds and urlStringIds must be at
     * least as long as drawableIds.
     */
    private int[] drawableIds;
    private int[] stringIds;
    private int[] urlStringIds;


    public BasketballGridAdapter(Context context,
                                 int[] drawableIds,
                                 int[] stringIds,
                                 int[] urlStringIds) {
        this.context = context;
        this.drawableIds = drawableIds;
        this.stringIds = stringIds;
        this.urlStringIds = urlStringIds;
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
                            .inflate(R.layout.basketball_grid_adapter_layout,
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

        UrlClickInfoBean iconInfoBean =
                items.get(position);

        holder.nameView.setText(iconInfoBean.stringId);
        holder.iconView.setImageResource(iconInfoBean.drawableId);

        // A new listener is set on every bind, so a recycled tile never keeps the position of the
        // item it showed before.
        holder.parentLayout
                .setOnClickListener(new UrlClickListener(position,
                        iconInfoBean.urlStringId));

        return convertView;
    }

    /**
     * Rebuilds the list in place by clearing it and then adding one bean per drawable ID, so a
     * second call does not duplicate tiles. The loop length comes from drawableIds alone, so a
     * shorter stringIds or urlStringIds throws ArrayIndexOutOfBoundsException. It does not notify
     * observers.
     */
    public void loadItems() {
        if (items == null) {
            items = new ArrayList<UrlClickInfoBean>();
        }
        items.clear();

        for (int i = 0; i < drawableIds.length; i++) {
            UrlClickInfoBean bean = new UrlClickInfoBean();
            bean.drawableId = drawableIds[i];
            bean.stringId = stringIds[i];
            bean.urlStringId = urlStringIds[i];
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
    public class UrlClickListener implements View.OnClickListener {
        int position;
        int urlStringId;

        public UrlClickListener(int position, int urlStringId) {
            this.position = position;
            this.urlStringId = urlStringId;
        }

        @Override
        public void onClick(View v) {
            // The URL string only decides whether the tap does anything: an empty resource string
            // means no launch, and the web screen receives only the position, not the URL.
            String url = context.getResources().getString(urlStringId);
            if (!TextUtils.isEmpty(url)) {

                Intent intent = new Intent(context, BasketballWebActivity.class);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        }
    }
}
