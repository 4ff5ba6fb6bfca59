/*
 * Lists new stock listings in a RecyclerView and colors rows whose date equals the date captured
 * when the adapter was built. loadData decodes a JSON wrapper, records its current page and total,
 * and appends the parsed NewStockIPOBean rows. getCurrPage and getTotal expose those two numbers
 * to the caller. bindHolder fills each row's five TextViews and picks one of two color schemes
 * from the row's date.
 */
package com.alneto.search.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.finacial.NewStockIPOBean;
import com.alneto.search.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class NewStockIpoAdapter extends RecyclerView.Adapter<NewStockIpoAdapter.NewStockIpoHolder> {
    List<NewStockIPOBean> items;
    Context context;
    /**
     * Read once in the constructor, so bindHolder compares against that date for the adapter's
     * whole life. It must use the same format as the f_time strings, or no row will match.
     */
    String today;
    /**
     * Resolved once from resources so binding does not look them up for every row. todayColor is
     * plain red.
     */
    int todayColor, titleColor, indexColor;

    /**
     * Hold the paging values of the most recently parsed response, not a sum over pages. Both stay
     * 0 until the first load.
     */
    private int currPage, total;


    public NewStockIpoAdapter(Context context) {
        this.context = context;
        today = DateUtils.getCurrentDate();
        todayColor = Color.RED;
        indexColor = context.getResources().getColor(R.color.text_stock_index_color);
        titleColor = context.getResources().getColor(R.color.recycle_type_title_text_color);
    }

    public NewStockIpoHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_stock_ipo_layout, parent, false);
        return new NewStockIpoHolder(view);
    }

    public void bindHolder(NewStockIpoHolder holder, int position) {
        NewStockIPOBean bean = items.get(position);
        // Visibility is set in both branches because holders are recycled between rows with and
        // without a code.
        if (!TextUtils.isEmpty(bean.getF_stock_code())) {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText(bean.getF_stock_code());
        } else {
            holder.codeView.setVisibility(View.GONE);
        }
        holder.nameView.setText(bean.getF_stock_name());
        holder.timeView.setText(bean.getF_time());
        holder.code2View.setText(bean.getF_stock_code2());
        holder.countView.setText(bean.getF_num());
        // listings dated today are highlighted
        if (bean.getF_time().equals(today)) {
            holder.codeView.setTextColor(todayColor);
            holder.nameView.setTextColor(todayColor);
            holder.timeView.setTextColor(todayColor);
            holder.code2View.setTextColor(todayColor);
            holder.countView.setTextColor(todayColor);
        } else {
            holder.codeView.setTextColor(titleColor);
            holder.nameView.setTextColor(indexColor);
            holder.timeView.setTextColor(indexColor);
            holder.code2View.setTextColor(indexColor);
            holder.countView.setTextColor(indexColor);
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Appends to the existing rows. A null or empty string returns early and leaves currPage and
     * total unchanged.
     */
    public void loadData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        CommonJsonItemBeanList bean = JSON.parseObject(data, CommonJsonItemBeanList.class);
        // The paging values are overwritten on each call while the rows accumulate. After loading
        // page 1 and then page 2, getCurrPage reports 2 and the list holds the rows of both pages.
        currPage = bean.getCurr_page();
        total = bean.getTotal();
        items.addAll(JSON.parseArray(bean.getlistData(), NewStockIPOBean.class));
        notifyDataSetChanged();
    }

    public int getCurrPage() {
        return currPage;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public void onBindViewHolder(NewStockIpoHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public NewStockIpoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class NewStockIpoHolder extends RecyclerView.ViewHolder {
        TextView codeView, timeView, nameView, code2View, countView;

        public NewStockIpoHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_indicator_name);
            codeView = (TextView) itemView.findViewById(R.id.item_indicator_code);
            timeView = (TextView) itemView.findViewById(R.id.item_indicator_time);
            code2View = (TextView) itemView.findViewById(R.id.item_indicator_code2);
            countView = (TextView) itemView.findViewById(R.id.item_indicator_count);
        }
    }
}
