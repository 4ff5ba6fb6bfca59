/*
 * Drives a grid of tiles from three parallel arrays of icon resources, name resources and target
 * Activity classes. The constructor copies them index by index into ClickInfoBean items via
 * buildItems, and getView renders each item through a recycled holder. Each bind attaches a
 * GridItemClickListener whose grid position alone picks a web address, a title and flags. A click
 * starts the target Activity and adds those values as Intent extras only when a web address was
 * picked.
 */
package com.alneto.search.adapter.functional;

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

public class GridAdapter extends BaseAdapter {

    Context context;
    /**
     * Built by buildItems, where index i pairs iconIds[i], nameIds[i] and targets[i]. It is null
     * only until the constructor's buildItems call, and getCount and getItem still guard against
     * that.
     */
    List<ClickInfoBean> items;
    private int[] iconIds;
    private int[] nameIds;
    private Class<?>[] targets;

    /**
     * The arrays are stored by reference. nameIds and targets must be at least as long as iconIds,
     * or buildItems throws ArrayIndexOutOfBoundsException here in the constructor.
     */
    public GridAdapter(Context context, int[] iconIds, int[] nameIds, Class<?>[] targets) {
        this.context = context;
        this.iconIds = iconIds;
        this.nameIds = nameIds;
        this.targets = targets;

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

        GridItemHolder holder;

        // A null convertView means a fresh row: inflate it without attaching it to the grid, and
        // cache its three child views in a holder on the tag. A recycled view reuses that holder
        // and skips the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.grid_adapter_layout, viewGroup, false);
            holder = new GridItemHolder();
            holder.layout = (RelativeLayout) view.findViewById(R.id.parent_layout);
            holder.nameView = (TextView) view.findViewById(R.id.icon_name_text);
            holder.iconView = (ImageView) view.findViewById(R.id.icon_view);
            view.setTag(holder);
        } else {
            holder = (GridItemHolder) view.getTag();
        }

        ClickInfoBean bean = items.get(i);
        holder.nameView.setText(bean.stringId);
        holder.iconView.setImageResource(bean.drawableId);
        // A new listener is set on every bind and replaces the one left by the row's previous
        // position, so a recycled view opens the item it now shows.
        holder.layout.setOnClickListener(new GridItemClickListener(i, bean.cls));

        return view;
    }

    /**
     * build items from given arrays, position-bound in icon and name resources
     */
    public void buildItems() {
        // Creates the list lazily and clears it before refilling, so calling this again rebuilds
        // items from the current arrays without duplicates. iconIds.length sets the item count:
        // for example, 24 icons give 24 items.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < iconIds.length; i++) {
            ClickInfoBean bean = new ClickInfoBean();
            bean.drawableId = iconIds[i];
            bean.stringId = nameIds[i];
            bean.cls = targets[i];
            items.add(bean);
        }
    }

    /**
     * opens the target activity of a clicked item
     */
    public class GridItemClickListener implements View.OnClickListener {

        /**
         * The grid position, which selects the extras below. Fields that a case leaves unset keep
         * Java defaults: false for the flags and 0 for titleId.
         */
        int position;
        Class<?> target;

        //——————————————————————————————————
        // extra information to be bundled
        // ——————————————————————————————————
        boolean refreshable; // to determine whether target activity can be re-loaded
        String url;
        int titleId;
        boolean showFeedback;
        boolean canPaste;


        /**
         * Everything onClick sends is decided here, once, when getView creates the listener for a
         * position.
         */
        public GridItemClickListener(int position, Class<?> target) {
            this.position = position;
            this.target = target;

            // things to do with specific item click: the information bundled to transfer
            switch (position) {

                // Positions with no case here, such as 1, 8, 9 or 12, fall to default: url stays
                // null, so onClick starts the target with no extras. The case values follow the
                // tile order of the arrays, so reordering the arrays changes which address each
                // tile gets.
                case 0: // weather item
                    url = "http://www.portal.example/app/m11001/index.php";
                    titleId = R.string.text_weather;
                    refreshable = true;
                    break;
                case 2: // deliver item
                    url = "http://www.portal.example/app/m11004/index.php";
                    titleId = R.string.text_deliver;
                    refreshable = false;
                    showFeedback = true;
                    canPaste = true;
                    break;
                case 3: // violation item
                    url = "http://www.portal.example/app/m11003/";
                    titleId = R.string.text_violation_inquiry;
                    refreshable = true;
                    showFeedback = false;
                    canPaste = true;
                    break;
                case 4: // telephone item
                    url = "http://www.portal.example/app/m11005/index.php";
                    titleId = R.string.text_telephone;
                    refreshable = false;
                    showFeedback = true;
                    canPaste = true;
                    break;
                case 5: // postal code item
                    url = "http://www.portal.example/app/m11006/index.php";
                    titleId = R.string.text_postal_code_text;
                    refreshable = false;
                    canPaste = true;
                    break;
                case 6: // id card item
                    url = "http://www.portal.example/app/m11007/index.php";
                    titleId = R.string.text_id_card_query_text;
                    refreshable = false;
                    showFeedback = true;
                    canPaste = true;
                    break;
                case 7: // ip address item
                    url = "http://www.portal.example/app/m11008/index.php";
                    titleId = R.string.text_ip_address_query_text;
                    refreshable = false;
                    showFeedback = true;
                    canPaste = true;
                    break;
                case 10: // train item
                    url = "http://www.portal.example/app/m11011/list.php";
                    titleId = R.string.text_train;
                    refreshable = false;
                    showFeedback = true;
                    break;
                case 11: // airplane item
                    url = "http://www.portal.example/app/m11012/index.php";
                    titleId = R.string.text_air_plane;
                    refreshable = false;
                    break;
                case 14: // lottery item
                    url = "http://www.portal.example/app/m11015/index.php";
                    titleId = R.string.text_lottery;
                    refreshable = true;
                    break;
                case 16: // dictionary item
                    url = "http://www.portal.example/app/m11017/zidianz.php";
                    titleId = R.string.text_dictionary;
                    refreshable = false;
                    break;
                case 17: // idiom dictionary
                    url = "http://www.portal.example/app/m11018/chengyu.php";
                    titleId = R.string.text_idiom_dictionary_text;
                    refreshable = false;
                    break;
                case 18: // English dictionary
                    url = "http://www.portal.example/app/m11019/yinghan.php";
                    titleId = R.string.text_eng_china_dictionary;
                    refreshable = false;
                    break;
                case 19: // English translation
                    url = "http://www.portal.example/app/m11020/index.php";
                    titleId = R.string.text_eng_china_translation;
                    refreshable = false;
                    break;
                case 22: // holiday item
                    url = "http://www.portal.example/app/m11017/zidianc.php";
                    titleId = R.string.text_holiday;
                    refreshable = false;
                    break;
                // refreshable is set to true here, but onClick sends it only with a non-empty url,
                // so it has no effect for these positions.
                default:
                    url = null;
                    refreshable = true;
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            // open activity
            Intent intent = new Intent(context, target);

            // TextUtils.isEmpty treats null and "" alike, so the default case skips all five
            // extras. titleId is sent as an int resource id, not as text.
            if (!TextUtils.isEmpty(url)) {
                // url not empty: need web-view to show
                intent.putExtra("webUrl", url);
                intent.putExtra("title", titleId);
                intent.putExtra("canRefresh", refreshable);
                intent.putExtra("showFeedback", showFeedback);
                intent.putExtra("canPaste", canPaste);
            }
            context.startActivity(intent);
        }
    }

    /**
     * private class: the holder to render self-view
     */
    private class GridItemHolder {
        /**
         * Cached child views of one grid row, stored as the row's tag so getView finds them
         * without searching again.
         */
        RelativeLayout layout;
        TextView nameView;
        ImageView iconView;

    }
}
