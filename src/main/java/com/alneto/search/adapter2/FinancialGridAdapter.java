/*
 * Builds the tiles of a grid from three parallel arrays of icon drawable, label string and
 * destination class, one ClickInfoBean per index, and draws each tile through a recycled view
 * holder. Each bound tile gets a ShortcutClickListener that opens its destination class. For
 * selected grid positions, the listener also sends a web page address, a title resource and
 * refresh/search flags as intent extras. Those extras are chosen by position, not by the bean, so
 * the order of entries in the constructor arrays decides which tile opens which page. The
 * constructor calls populateItems, so the item list exists before the grid asks for views.
 */
package com.alneto.search.adapter2;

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

public class FinancialGridAdapter extends BaseAdapter {
    Context context;
    List<ClickInfoBean> items;
    /**
     * Parallel arrays read together by populateItems. The length of drawableIds alone sets how
     * many tiles there are.
     */
    private int[] drawableIds;
    private int[] stringIds;
    private Class<?>[] classes;

    /**
     * Keeps the caller's arrays as given and builds the items at once. populateItems does not
     * notify the grid, so a caller that repopulates later must call notifyDataSetChanged itself.
     */
    public FinancialGridAdapter(Context context, int[] drawableIds, int[] stringIds, Class<?>[] classes) {
        this.context = context;
        this.drawableIds = drawableIds;
        this.stringIds = stringIds;
        this.classes = classes;
        populateItems();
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
        // The position doubles as the id, so ids stay stable only while the item list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder = null;
        // A null convertView means there is no recycled tile to reuse: inflate one and store its
        // three child views in a holder kept as the view's tag. A recycled view reads that holder
        // back, which avoids repeated findViewById lookups.
        if (null == convertView) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.grid_adapter_layout, parent, false);
            holder = new GridViewHolder();
            holder.parentLayout = (RelativeLayout) convertView.findViewById(R.id.parent_layout);
            holder.nameText = (TextView) convertView.findViewById(R.id.icon_name_text);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon_view);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        // Text and icon are set on every bind because a recycled tile still shows the previous
        // item's content.
        ClickInfoBean itemBean = items.get(position);
        holder.nameText.setText(itemBean.stringId);
        holder.iconView.setImageResource(itemBean.drawableId);
        // A fresh listener is attached on each bind, so a recycled tile takes on the destination
        // and page of its new position.
        holder.parentLayout.setOnClickListener(new ShortcutClickListener(position, itemBean.cls));
        return convertView;
    }

    private class GridViewHolder {
        RelativeLayout parentLayout;
        TextView nameText;
        ImageView iconView;
    }

    /**
     * Holds the page settings for one grid position. They are fixed in the constructor and read
     * when the tile is clicked.
     */
    public class ShortcutClickListener implements View.OnClickListener {
        int position;
        Class<?> target;
        String url;
        int titleResId;
        boolean canRefresh;
        boolean showSearch;
        String searchUrl;

        /**
         * Positions without a case take the default branch: url stays null and the other fields
         * keep their Java defaults of 0, false and null. For example, position 3 sets a page, a
         * title and canRefresh true, but leaves showSearch false and searchUrl null. Position 12
         * additionally sets showSearch true and a searchUrl.
         */
        public ShortcutClickListener(int position, Class<?> target) {
            this.position = position;
            this.target = target;
            switch (position) {
                case 3: // 股票查询
                    url = "http://www.ttpm365.com/shares.asp";
                    titleResId = R.string.text_finacial_stock_query;
                    canRefresh = true;
                    break;
                case 7:// 中国银行外汇牌价
                    url = "http://ww1.bizbook.cn/51cc/m31008/app/stockwhpjlist.php";
                    titleResId = R.string.text_finacial_china_bank_foreign_exchange_quotation;
                    canRefresh = false;
                    break;
                case 8: //A/H股溢价
                    url = "http://ww1.bizbook.cn/51cc/m31009/view/mobileList.php";
                    titleResId = R.string.text_finacial_AH_discount;
                    canRefresh = false;
                    break;
                case 11: // 银行利率
                    url = "http://ww1.bizbook.cn/51cc/m31012/index.php";
                    titleResId = R.string.text_finacial_bank_rate;
                    canRefresh = false;
                    break;
                case 12: // PS排行
                    url = "http://ww1.bizbook.cn/51cc/m31013/view/ps.php";
                    titleResId = R.string.text_finacial_PS_rankings;
                    canRefresh = false;
                    showSearch = true;
                    searchUrl = "http://ww1.bizbook.cn/51cc/m31013/view/psSearch.php";
                    break;
                case 14: // PB排行
                    url = "http://ww1.bizbook.cn/51cc/m31013/view/pb.php";
                    titleResId = R.string.text_finacial_PB_rankings;
                    canRefresh = false;
                    showSearch = true;
                    searchUrl = "http://ww1.bizbook.cn/51cc/m31013/view/pbSearch.php";
                    break;
                case 15: // 净资产收益率
                    url = "http://ww1.bizbook.cn/51cc/m31013/view/roe.php";
                    titleResId = R.string.text_finacial_POE_rankings;
                    canRefresh = false;
                    showSearch = true;
                    searchUrl = "http://ww1.bizbook.cn/51cc/m31013/view/roeSearch.php";
                    break;
                case 16: // 新股申购查询
                    url = "http://ww1.bizbook.cn/51cc/m31017/app/stockissuelist.php";
                    titleResId = R.string.text_finacial_new_stock_purchase;
                    canRefresh = false;
                    break;
                case 18: // 分级基金套利
                    url = "http://ww1.bizbook.cn/51cc/m31019/view/mobileList.php";
                    titleResId = R.string.text_finacial_stagging_profit;
                    canRefresh = false;
                    break;
                case 19: // 市场休市日历
                    url = "http://ww1.bizbook.cn/51cc/m31020/view/mobileList.php";
                    titleResId = R.string.text_finacial_market_open_calendar;
                    canRefresh = false;
                    break;
                case 20: // 历史分红
                    url = "http://ww1.bizbook.cn/51cc/m31021/view/mobileList.php";
                    titleResId = R.string.text_finacial_historical_dividends;
                    canRefresh = false;
                    showSearch = true;
                    searchUrl = "http://ww1.bizbook.cn/51cc/m31021/view/search.php";
                    break;
                case 21: // 分红排行
                    url = "http://ww1.bizbook.cn/51cc/m31022/view/mobileList.php";
                    titleResId = R.string.text_finacial_bonus_rankings;
                    canRefresh = false;
                    showSearch = true;
                    searchUrl = "http://ww1.bizbook.cn/51cc/m31022/view/search.php";
                    break;
                case 22: // 红利指数
                    url = "http://ww1.bizbook.cn/51cc/m31041/list.php";
                    titleResId = R.string.text_finacial_bonus_index;
                    canRefresh = false;
                    break;
                case 23: //股东户数
                    url = "http://ww1.bizbook.cn/51cc/m31024/view/mobileList.php";
                    titleResId = R.string.text_finacial_shares_holder_number;
                    canRefresh = false;
                    showSearch = true;
                    searchUrl = "http://ww1.bizbook.cn/51cc/m31024/view/search.php";
                    break;
                case 24: // 内部交易
                    url = "http://ww1.bizbook.cn/51cc/m31025/view/mobileList.php";
                    titleResId = R.string.text_finacial_internal_transaction;
                    canRefresh = false;
                    showSearch = true;
                    searchUrl = "http://ww1.bizbook.cn/51cc/m31025/view/search.php";
                    break;
                case 34: // 解禁与禁售
                    url = "http://ww1.bizbook.cn/51cc/m31035/view/mobileList.php";
                    titleResId = R.string.text_finacial_ban_on_sale_and_ban;
                    canRefresh = false;
                    showSearch = true;
                    searchUrl = "http://ww1.bizbook.cn/51cc/m31035/view/search.php";
                    break;
                case 37: // 私募基金
                    url = "http://ww1.bizbook.cn/51cc/m31038/view/mobileList.php?type=1";
                    titleResId = R.string.text_finacial_private_fund;
                    canRefresh = false;
                    showSearch = true;
                    searchUrl = "http://ww1.bizbook.cn/51cc/m31038/view/search.php";
                    break;
                default:
                    url = null;
                    break;
            }
        }

        /**
         * The intent always targets the bean's class. The five extras are added only when url is
         * non-empty, so tiles at unlisted positions start their activity with no extras. The title
         * goes out as an int resource id rather than text, and searchUrl is null whenever that
         * case set no search page.
         */
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, target);
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("webUrl", url);
                intent.putExtra("title", titleResId);
                intent.putExtra("canRefresh", canRefresh);
                intent.putExtra("showSearch", showSearch);
                intent.putExtra("searchUrl", searchUrl);
            }
            context.startActivity(intent);
        }
    }


    /**
     * Reuses the existing list if there is one, clearing it first so that repeated calls do not
     * duplicate tiles. stringIds and classes need at least as many entries as drawableIds, or
     * indexing them throws ArrayIndexOutOfBoundsException. Entries past the length of drawableIds
     * are ignored, and empty arrays give an empty grid.
     */
    public void populateItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < drawableIds.length; i++) {
            ClickInfoBean bean = new ClickInfoBean();
            bean.drawableId = drawableIds[i];
            bean.stringId = stringIds[i];
            bean.cls = classes[i];
            items.add(bean);
        }
    }
}
