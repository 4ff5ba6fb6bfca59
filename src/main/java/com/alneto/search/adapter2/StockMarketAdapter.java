/*
 * Shows either stock rows or MSCI rows in one RecyclerView, switching on viewMode: mode 5 selects
 * the MSCI layout, holder and list, and any other mode selects the stock ones. getItemViewType,
 * onCreateViewHolder, onBindViewHolder and getItemCount all branch on the same test, so every
 * position in a pass uses one layout. setData loads stockList from a JSON array, orders it with
 * StockRateSortComparator and sets sortState to -1. toggleSort then reverses the list and flips
 * sortState between -1 and 1.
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
import com.alneto.search.bean.MSCIBean;
import com.alneto.search.bean.StockBean;
import com.alneto.search.comparator.StockRateSortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StockMarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder. Any value other
     * than stockType builds an MSCI holder.
     */
    private final int stockType = 0x01;
    private final int msciType = 0x02;

    private Context context;
    List<StockBean> stockList;
    List<MSCIBean> msciList;
    /**
     * The showIndex last passed to setData. It is 0 until then, which selects the stock layout.
     */
    int viewMode;
    /**
     * 0 before data, -1 after setData's comparator sort, then 1 and -1 in turn with each
     * toggleSort.
     */
    int sortState = 0;

    public StockMarketAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // view mode 5 shows the MSCI layout
        if (viewMode != 5) {
            return stockType;
        } else {
            return msciType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        if (viewType == stockType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_stock_recycler_stock_adapter_layout, parent, false);
            holder = new StockViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_stock_recycler_msci_adapter_layout, parent, false);
            holder = new MsciViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type, fixed by getItemViewType, picks which list is read, so position indexes
        // stockList in stock mode and msciList in mode 5.
        if (holder instanceof StockViewHolder) {

            // A missing field or unparsable rate is caught and logged. Views set before the
            // failure keep their new text, and the rate view is cleared.
            try {
                // The stock layout's msci_day_content cell is hidden on every bind, and this row
                // shows its change in fallView instead.
                StockBean stockBean;
                // get stock item
                stockBean = stockList.get(position);

                ((StockViewHolder) holder).dayView.setVisibility(View.GONE);

                // set stock name, code, ratio, increase, and color while needed
                ((StockViewHolder) holder).nameView.setText(stockBean.getF_Stock());
                ((StockViewHolder) holder).indexView.setText(stockBean.getF_Index());
                ((StockViewHolder) holder).ratioView.setText(stockBean.getF_Fluctuation());

                // Same parse as the MSCI branch: the last character is cut off. For example,
                // "2.10%" gives 2.1 and is shown as "+2.10%" on the red rise background, while
                // "-0.80%" stays as is on the green fall background. A null or empty rate throws
                // and ends in the catch below.
                if (Float.parseFloat(stockBean.getF_Rate().substring(0, stockBean.getF_Rate().length() - 1)) >= 0) {
                    ((StockViewHolder) holder).fallView.setText("+" + stockBean.getF_Rate());
                    ((StockViewHolder) holder).fallView.setBackgroundResource(R.drawable.stock_up_red_bg);
                } else {
                    ((StockViewHolder) holder).fallView.setText(stockBean.getF_Rate());
                    ((StockViewHolder) holder).fallView.setBackgroundResource(R.drawable.stock_fall_green_bg);
                }
                ((StockViewHolder) holder).fallView.setTextColor(Color.WHITE);

            } catch (Exception e) {
                // Clearing fallView keeps a recycled row from showing another stock's rate.
                e.printStackTrace();
                ((StockViewHolder) holder).fallView.setText("");
                ((StockViewHolder) holder).fallView.setBackgroundResource(0);
            }

        } else {

            try {
                ((MsciViewHolder) holder).yearView.setText(msciList.get(position).getF_OneYear());
                ((MsciViewHolder) holder).nameView.setText(msciList.get(position).getF_Msci());
                ((MsciViewHolder) holder).indexView.setText(msciList.get(position).getF_Index());
                ((MsciViewHolder) holder).monthView.setText(msciList.get(position).getF_OneMonth());
                String dayRate = msciList.get(position).getF_OneDay();

                if (Float.parseFloat(dayRate.substring(0, dayRate.length() - 1)) >= 0) {
                    ((MsciViewHolder) holder).dayView.setText("+" + dayRate);
                    ((MsciViewHolder) holder).dayView.setBackgroundResource(R.drawable.stock_up_red_bg);
                } else {
                    ((MsciViewHolder) holder).dayView.setText(dayRate);
                    ((MsciViewHolder) holder).dayView.setBackgroundResource(R.drawable.stock_fall_green_bg);
                }
                ((MsciViewHolder) holder).dayView.setTextColor(Color.WHITE);
            } catch (Exception e) {
                // Only logged here: the day cell is not cleared as in the stock branch, so a
                // recycled row keeps its previous day text and background.
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;

        // Counts the list that matches the current view type. A null list counts as 0, so nothing
        // is drawn before data arrives.
        if (viewMode != 5) {

            if (stockList != null)
                count = stockList.size();

        } else {

            if (msciList != null)
                count = msciList.size();

        }

        return count;
    }

    /**
     * set stock data
     */
    public void setData(String jsonString, int showIndex) {
        // Only stockList is filled here. An empty or null string changes nothing, not even
        // viewMode.
        if (!TextUtils.isEmpty(jsonString)) {

            if (stockList == null)
                stockList = new ArrayList<>();

            // clear old data
            stockList.clear();

            // The mode is set before the list swap, and the single notifyDataSetChanged below
            // redraws under the new mode.
            viewMode = showIndex;

            // get the array
            // NOTES:This sentence will replace data inside the stockList
            stockList = JSON.parseArray(jsonString, StockBean.class);
            // The comparator's order counts as sortState -1, and the first toggleSort reverses it
            // to 1.
            Collections.sort(stockList, new StockRateSortComparator());

            sortState = -1;

            // redo rendering
            notifyDataSetChanged();

        }
    }

    /**
     * reverse the sequence of list while clicking
     */
    public void toggleSort() {
        // Reverses in place rather than re-sorting, so it relies on the list still being in the
        // comparator's order or its reverse. With no data it does nothing.
        if (stockList != null) {

            // reverse
            Collections.reverse(stockList);

            // remember sequence
            if (sortState == 0 || sortState == -1)
                sortState = 1;
            else
                sortState = -1;

            // notify change
            notifyDataSetChanged();
        }
    }

    public int getSortState() {
        return sortState;
    }

    class StockViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView indexView;
        TextView ratioView;
        TextView fallView;
        TextView dayView;

        public StockViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.city);
            indexView = (TextView) itemView.findViewById(R.id.stock_index);
            ratioView = (TextView) itemView.findViewById(R.id.ratio);
            fallView = (TextView) itemView.findViewById(R.id.stock_fall);
            dayView = (TextView) itemView.findViewById(R.id.msci_day_content);

        }
    }

    class MsciViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView indexView;
        TextView yearView;
        TextView monthView;
        TextView dayView;

        public MsciViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.city);
            indexView = (TextView) itemView.findViewById(R.id.stock_index);
            yearView = (TextView) itemView.findViewById(R.id.msci_year_content);
            monthView = (TextView) itemView.findViewById(R.id.msci_month_content);
            dayView = (TextView) itemView.findViewById(R.id.msci_day_content);
        }
    }

}
