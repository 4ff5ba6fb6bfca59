/*
 * Shows digital coin rows with index, short and long name, price, market cap and a coloured rate
 * badge, and tracks which sort is active. setProducts takes the caller's list, sorts it in place
 * with DigitalCoinRateComparator for mode 1 or DigitalCoinUidComparator otherwise, and records the
 * mode in sortKey. sortBy later re-sorts or reverses the same list and flips sortDirection.
 * getSortKey and getSortDirection let a caller reflect the current order.
 */
package com.alneto.search.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.bean.finacial.FinancialDigitalCoinBean;
import com.alneto.search.comparator.DigitalCoinRateComparator;
import com.alneto.search.comparator.DigitalCoinUidComparator;

import java.util.Collections;
import java.util.List;

public class DigitalCoinAdapter extends RecyclerView.Adapter {
	private Context context;
    private int priceMode;
    int sortDirection = 0; // 0 initially, then toggles between -1 and 1
    int sortKey; // key of the current sort
	
	public DigitalCoinAdapter(Context context) {
        this.context = context;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}
	
	public DigitalCoinViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_digital_coin_recycler_adapter_layout, parent, false);
		DigitalCoinViewHolder viewHolder = new DigitalCoinViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((DigitalCoinViewHolder)holder, position);
	}

	public void bindHolder(DigitalCoinViewHolder holder, int position){
		FinancialDigitalCoinBean data = items.get(position);
		// An unparsable F_Rate is shown as its raw text without a badge colour. Any other
		// exception is printed and stops binding this row.
		// Fields after the failing call keep what the recycled view last showed.
		try {
			holder.uid.setText(data.getF_UID());
			holder.shortName.setText(data.getF_ShortName());
            if (priceMode == 0) {
                holder.price.setText("" + data.getF_Price());
            } else {
                holder.price.setText("" + data.getF_Price());
            }
			holder.longName.setText(data.getF_LongName());
			holder.marketCap.setText(data.getF_MarketCap());
			float rate;
			try {
				rate = Float.parseFloat(data.getF_Rate());
			} catch (NumberFormatException e) {
				holder.rate.setText(data.getF_Rate());
				holder.rate.setBackgroundResource(0);
				return;
			}
			// The parsed float is printed back, so "2.5" becomes "+2.5%" on a red badge and "3"
			// becomes "+3.0%". Zero counts as a rise, and "-1.2" becomes "-1.2%" on green.
			if (rate >= 0) {
				holder.rate.setText("+" + rate + "%");
				holder.rate.setBackgroundResource(R.drawable.stock_up_red_bg);					
			} else {
				holder.rate.setText(rate + "%");
				holder.rate.setBackgroundResource(R.drawable.stock_fall_green_bg);					
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	List<FinancialDigitalCoinBean> items;
	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}
	
	/**
	 * A null list is ignored. The list is stored by reference, not copied, so the sort reorders
	 * the caller's list as well. sortDirection is left as it was.
	 */
	public void setProducts(List<FinancialDigitalCoinBean> sourceData, int mode) {
		if (sourceData != null) {
			items = sourceData;
			if (mode == 1) {
				Collections.sort(items, new DigitalCoinRateComparator());
			} else {
				Collections.sort(items, new DigitalCoinUidComparator());
			}
			sortKey = mode;
			notifyDataSetChanged();
		}
	}
	
	class DigitalCoinViewHolder extends RecyclerView.ViewHolder {
		TextView uid;
		TextView shortName;
		TextView price;
		TextView rate;
		TextView longName;
		TextView marketCap;
		
		public DigitalCoinViewHolder(View itemView) {
			super(itemView);
			uid = (TextView) itemView.findViewById(R.id.index);
			shortName = (TextView) itemView.findViewById(R.id.name);
			price = (TextView) itemView.findViewById(R.id.price);
			rate = (TextView) itemView.findViewById(R.id.ratio);
			longName = (TextView) itemView.findViewById(R.id.long_name);
			marketCap = (TextView) itemView.findViewById(R.id.total_price);
		}
		
	}

	/**
	 * Key 0 always sorts by uid. A non-zero key other than the current sortKey sorts by rate, and
	 * the same non-zero key reverses the current order. sortDirection flips on every call whatever
	 * the key: 0 or 1 become -1, and -1 becomes 1. For example, after setProducts with mode 1,
	 * sortBy(1) reverses the rate order and sets -1, and a second sortBy(1) restores it and sets
	 * 1.
	 */
	public void sortBy(int key) {
		if (items != null) {
			if (key == 0) {
				Collections.sort(items, new DigitalCoinUidComparator());				
			} else if (sortKey != key) {
				Collections.sort(items, new DigitalCoinRateComparator());
			} else {
				Collections.reverse(items);
			}
			if (sortDirection == -1) {
				sortDirection = 1;
			} else {
				sortDirection = -1;
			}
			sortKey = key;
			notifyDataSetChanged();
		}
	}

    public int getSortDirection() {
        return sortDirection;
    }

    public int getSortKey() {
        return sortKey;
    }
}
