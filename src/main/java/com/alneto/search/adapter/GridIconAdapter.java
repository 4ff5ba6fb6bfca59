/*
 * Shows a grid of icon tiles built from three parallel resource-id arrays, one tile per index.
 * buildItems packs the drawable, label and link string ids at each index into a UrlClickInfoBean.
 * getView binds one bean to a recycled or new cell and attaches an IconClickListener to the cell's
 * parent layout. Tapping a tile opens FootballWebActivity with the tile's position, but only when
 * that tile's link string resource is non-empty.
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
import com.alneto.search.activity.common.FootballWebActivity;
import com.alneto.search.bean.UrlClickInfoBean;

import java.util.ArrayList;
import java.util.List;

public class GridIconAdapter extends BaseAdapter {

    Context context;
    private int[] drawableIds;
    private int[] stringIds;
    private int[] urlStringIds;
    /**
     * Built by buildItems, so entry i matches index i of each array.
     */
    List<UrlClickInfoBean> items;

    public GridIconAdapter(Context context, int[] drawableIds, int[] stringIds, int[] urlStringIds) {
        this.context = context;
        this.drawableIds = drawableIds;
        this.stringIds = stringIds;
        this.urlStringIds = urlStringIds;
        buildItems();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        IconViewHolder holder;
        // The holder kept in the view's tag saves the findViewById lookups when a cell is
        // recycled.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.grid_adapter_layout, viewGroup, false);
            holder = new IconViewHolder();
            holder.parentLayout = view.findViewById(R.id.parent_layout);
            holder.nameText = view.findViewById(R.id.icon_name_text);
            holder.iconView = view.findViewById(R.id.icon_view);
            view.setTag(holder);
        } else {
            holder = (IconViewHolder) view.getTag();
        }
        UrlClickInfoBean item = items.get(i);
        holder.nameText.setText(item.stringId);
        holder.iconView.setImageResource(item.drawableId);
        // A new listener is set on each bind, so a recycled cell acts for its new position and not
        // the one it showed before.
        holder.parentLayout.setOnClickListener(new IconClickListener(i, item.urlStringId));
        return view;
    }

    /**
     * The loop runs over drawableIds.length, so stringIds and urlStringIds must be at least as
     * long or an ArrayIndexOutOfBoundsException follows. Calling it again rebuilds items in place
     * without notifying observers.
     */
    public void buildItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        UrlClickInfoBean infoBean;
        for (int i = 0; i < drawableIds.length; i ++) {
            infoBean = new UrlClickInfoBean();
            infoBean.drawableId = drawableIds[i];
            infoBean.stringId = stringIds[i];
            infoBean.urlStringId = urlStringIds[i];
            items.add(infoBean);
        }
    }

    private class IconViewHolder {
        RelativeLayout parentLayout;
        TextView nameText;
        ImageView iconView;
    }

    public class IconClickListener implements View.OnClickListener{

        int position;
        int urlStringId;

        public IconClickListener(int position, int urlStringId) {
            this.position = position;
            this.urlStringId = urlStringId;
        }

        @Override
        public void onClick(View view) {
            // An empty link string makes the tap do nothing. Only the position goes into the
            // intent, under the key "position".
            if (!TextUtils.isEmpty(context.getResources().getString(urlStringId))) {
                Intent intent = new Intent(context, FootballWebActivity.class);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        }
    }
}
