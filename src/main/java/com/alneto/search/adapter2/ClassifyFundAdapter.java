/*
 * Lists classified fund rows with code, name, unit value, rise rate, optional market price and
 * discount rate. loadData decodes the listData field of a CommonJsonItemBeanList into
 * ClassifyFundBean objects and makes them the whole list each time, with no paging. RecyclerView
 * then creates holders from item_classify_fund_layout and binds them by position through
 * bindHolder.
 */
package com.alneto.search.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.finacial.ClassifyFundBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFundAdapter extends RecyclerView.Adapter {
	Context context;
	
	public ClassifyFundAdapter(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	class ClassifyFundViewHolder extends RecyclerView.ViewHolder {
		TextView code;
		TextView name;
		TextView unitPrice;
		TextView riseRate;
		TextView marketPrice;
		TextView discountRate;
		
		public ClassifyFundViewHolder(View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.item_indicator_name);
			code = (TextView) itemView.findViewById(R.id.item_indicator_code);
			unitPrice = (TextView) itemView.findViewById(R.id.item_indicator_unit_price);
			riseRate = (TextView) itemView.findViewById(R.id.item_indicator_rise_rate);
			marketPrice = (TextView) itemView.findViewById(R.id.item_indicator_market_price);
			discountRate = (TextView) itemView.findViewById(R.id.item_indicator_discount_rate);
		}
	}
	
	public ClassifyFundViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_classify_fund_layout, parent, false);
		ClassifyFundViewHolder viewHolder = new ClassifyFundViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((ClassifyFundViewHolder)holder, position);
	}

	/**
	 * Fills one row from items. The code view is hidden for a null or empty code and made visible
	 * again otherwise, so recycled rows show the right state.
	 */
	public void bindHolder(ClassifyFundViewHolder holder, int position){
		ClassifyFundBean data = items.get(position);
		if (!TextUtils.isEmpty(data.getF_code())) {
			holder.code.setVisibility(View.VISIBLE);
			holder.code.setText(data.getF_code());
		} else {
			holder.code.setVisibility(View.GONE);
		}
		holder.name.setText(data.getF_name());
		holder.unitPrice.setText(data.getF_unit_value());
		holder.riseRate.setText(data.getF_rise_rate());
		// F_type must hold an integer string. "1" hides the market price and any other number
		// shows F_price. Non-numeric or null text throws out of the bind.
		if (Integer.parseInt(data.getF_type()) == 1) {
			holder.marketPrice.setVisibility(View.GONE);
		} else {
			holder.marketPrice.setVisibility(View.VISIBLE);
			holder.marketPrice.setText(data.getF_price());
		}
		holder.discountRate.setText(data.getF_discount_rate());
	}
	
	List<ClassifyFundBean> items;
	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}
	
	/**
	 * Each non-empty call discards the earlier rows. clear empties the old list object, then items
	 * points at the newly parsed list, so two calls with 10 and then 5 rows leave 5. Empty or null
	 * content keeps the current rows.
	 */
	public void loadData(String content) {
		if (!TextUtils.isEmpty(content)) {
			if (items == null) {
				items = new ArrayList<>();
			}
			items.clear();
			items = JSON.parseArray(JSON.parseObject(content, CommonJsonItemBeanList.class).getlistData(), ClassifyFundBean.class);
			notifyDataSetChanged();
		}
	}
}
