/*
 * Lists closed-end fund rows and lets the user flip their order. loadData parses the listData of a
 * CommonJsonItemBeanList into ClosedFundBean objects, sorts them with ClosedFundRiseComparator and
 * sets sortState to -1. toggleOrder then reverses that list in place and flips sortState between 1
 * and -1, and a caller reads getSortState to show the direction. bindHolder draws the rise value
 * as a red or green badge.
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
import com.alneto.search.bean.finacial.ClosedFundBean;
import com.alneto.search.comparator.ClosedFundRiseComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClosedFundAdapter extends RecyclerView.Adapter {
	Context context;
	int sortState = 0; // 0 unsorted, -1 comparator order, 1 reversed
	
	public ClosedFundAdapter(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	class ClosedFundViewHolder extends RecyclerView.ViewHolder {
		TextView code;
		TextView name;
		TextView price;
		TextView amount; // 金额
		TextView volume;
		
		public ClosedFundViewHolder(View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.item_indicator_name);
			code = (TextView) itemView.findViewById(R.id.item_indicator_code);
			price = (TextView) itemView.findViewById(R.id.item_indicator_price);
			amount = (TextView) itemView.findViewById(R.id.item_indicator_amount);
			volume = (TextView) itemView.findViewById(R.id.item_indicator_volume);
		}
		
	}
	
	public ClosedFundViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_closed_fund_layout, parent, false);
		ClosedFundViewHolder viewHolder = new ClosedFundViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((ClosedFundViewHolder)holder, position);
	}

	/**
	 * The amount view shows the discount rate and the volume view shows the rise. The first
	 * setText on volume is replaced by one of the two branches below.
	 */
	public void bindHolder(ClosedFundViewHolder holder, int position){
		ClosedFundBean data = items.get(position);
		if (!TextUtils.isEmpty(data.getF_code())) {
			holder.code.setVisibility(View.VISIBLE);
			holder.code.setText(data.getF_code());
		} else {
			holder.code.setVisibility(View.GONE);
		}
		holder.name.setText(data.getF_name());
		holder.price.setText(data.getF_price());
		holder.amount.setText(data.getF_discount_rate());
		holder.volume.setText(data.getF_rise());
		// F_rise must be a number followed by one extra character, which is cut off before
		// parsing. "1.5%" gives 1.5 and a red "+1.5%" badge, while "-0.8%" gives -0.8 and stays as
		// is on a green badge. Zero counts as rising, and empty or non-numeric text throws.
		if (Float.parseFloat(data.getF_rise().substring(0, data.getF_rise().length() - 1)) >= 0) {
			holder.volume.setText("+" + data.getF_rise());
			holder.volume.setBackgroundResource(R.drawable.stock_up_red_bg);
		} else {
			holder.volume.setText(data.getF_rise());
			holder.volume.setBackgroundResource(R.drawable.stock_fall_green_bg);
		}
		holder.volume.setTextColor(Color.WHITE);
	}
	
	public int getSortState() {
		return sortState;
	}
	
	/**
	 * Does nothing before the first load. From 0 or -1 the state becomes 1, and from 1 it becomes
	 * -1. After loadData the first toggle gives 1 and the second gives -1 again.
	 */
	public void toggleOrder() {
		if (items != null) {
			Collections.reverse(items);
			if (sortState == 0 || sortState == -1) {
				sortState = 1;
			} else {
				sortState = -1;
			}
			notifyDataSetChanged();
		}
	}
	
	List<ClosedFundBean> items;
	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}
	
	/**
	 * Empty or null content keeps the current rows and state. Otherwise the parsed list replaces
	 * items entirely and is re-sorted, so any earlier toggle is undone.
	 */
	public void loadData(String content) {
		if (!TextUtils.isEmpty(content)) {
			if (items == null) {
				items = new ArrayList<>();
			}
			items.clear();
			items = JSON.parseArray(JSON.parseObject(content, CommonJsonItemBeanList.class).getlistData(), ClosedFundBean.class);
			Collections.sort(items, new ClosedFundRiseComparator());
			sortState = -1;
			notifyDataSetChanged();
		}
	}
}
