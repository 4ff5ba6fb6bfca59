/*
 * Shows rows of MSCIBean items in a RecyclerView from a JSON array string, with name, index and
 * one-year, one-month and one-day values per row. setData replaces the list and orders it with the
 * day comparator. sortBy then re-sorts by year, month or day, or reverses the list when the same
 * key comes twice in a row. sortKey and sortState are readable through getters, and sortState only
 * changes for the day key.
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
import com.alneto.search.comparator.MsciOneDayComparator;
import com.alneto.search.comparator.MsciOneMonthComparator;
import com.alneto.search.comparator.MsciOneYearComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsciAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<MSCIBean> list;
    int dataMode;

    /**
     * The last key handed to sortBy, starting at 3 (day); 1 is year and 2 is month. setData does
     * not reset it.
     */
    int sortKey;
    /**
     * Direction of the day ordering: 0 before any data, 1 after the day comparator runs, then
     * flipping to -1 and back on each repeated day key.
     */
    int sortState = 0;

    public MsciAdapter(Context context) {
        this.context = context;
        sortKey = 3; // default order by day
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_recycler_msci_adapter_layout, parent, false);
        RecyclerView.ViewHolder holder = new MsciViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Failures while binding are caught and logged, and the day cell is then cleared.
        try {
            ((MsciViewHolder) holder).yearView.setText(list.get(position).getF_OneYear());
            ((MsciViewHolder) holder).nameView.setText(list.get(position).getF_Msci());
            ((MsciViewHolder) holder).indexView.setText(list.get(position).getF_Index());
            ((MsciViewHolder) holder).monthView.setText(list.get(position).getF_OneMonth());
            String dayRate = list.get(position).getF_OneDay();

            // Drops the last character before parsing. For example, "-1.25%" gives -1.25, a green
            // fall background and the text as is, while "0.50%" gives 0.5, a red rise background
            // and "+0.50%". An empty rate makes substring(0, -1) throw, and a null rate throws
            // too, so both land in the catch.
            if (Float.parseFloat(dayRate.substring(0, dayRate.length() - 1)) >= 0) {
                ((MsciViewHolder) holder).dayView.setText("+" + dayRate);
                ((MsciViewHolder) holder).dayView.setBackgroundResource(R.drawable.stock_up_red_bg);
            } else {
                ((MsciViewHolder) holder).dayView.setText(dayRate);
                ((MsciViewHolder) holder).dayView.setBackgroundResource(R.drawable.stock_fall_green_bg);
            }
            ((MsciViewHolder) holder).dayView.setTextColor(Color.WHITE);
        } catch (Exception e) {
            // Clearing the text and background stops a recycled row from showing another item's
            // day value. The other four cells keep whatever was set before the failure.
            e.printStackTrace();
            ((MsciViewHolder) holder).dayView.setText("");
            ((MsciViewHolder) holder).dayView.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * set data on showing Msci indicators
     */
    public void setData(String jsonString, int showIndex) {
        // An empty or null string leaves the current list and order untouched.
        if (!TextUtils.isEmpty(jsonString)) {
            if (list == null)
                list = new ArrayList<>();

            // remove old items
            list.clear();

            dataMode = showIndex;

            // get the array
            list = JSON.parseArray(jsonString, MSCIBean.class);

            // arrange while in oneDay style
            Collections.sort(list, new MsciOneDayComparator());
            // sortState 1 marks the fresh day ordering, matching what sortBy sets after its own
            // day sort.
            sortState = 1;

            notifyDataSetChanged();
        }
    }

    /**
     * sort list by inner key: 1 year, 2 month, 3 day
     */
    public void sortBy(int key) {
        if (list != null) {
            // A new key re-sorts with that key's comparator, and a repeated key only reverses the
            // current order. Trace from sortKey 3: sortBy(1) sorts by year, sortBy(1) again
            // reverses it, and sortBy(3) re-sorts by day with sortState 1. A key outside 1 to 3
            // sorts nothing but is still stored.
            if (sortKey != key) {

                // sort list according to return key
                if (key == 1) {
                    Collections.sort(list, new MsciOneYearComparator());
                } else if (key == 2) {
                    Collections.sort(list, new MsciOneMonthComparator());
                } else if (key == 3) {
                    Collections.sort(list, new MsciOneDayComparator());
                    sortState = 1;
                }

            } else {

                // reverse order
                if (key == 3) {
                    // Only the day key flips sortState: 0 or -1 becomes 1, and 1 becomes -1.
                    if (sortState == 0 || sortState == -1)
                        sortState = 1;
                    else
                        sortState = -1;
                }
                Collections.reverse(list);
            }
            sortKey = key;

            // notify data change
            notifyDataSetChanged();
        }
    }

    public int getSortKey() {
        return sortKey;
    }

    public int getSortState() {
        return sortState;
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
