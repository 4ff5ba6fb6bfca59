/*
 * Lists bond rows of closed-end funds with code, name and price. loadData replaces the whole list
 * with the ClosedFundBondBean objects decoded from the listData of a CommonJsonItemBeanList.
 * RecyclerView builds each row from item_block_transaction_layout and binds it by position through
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
import com.alneto.search.bean.finacial.ClosedFundBondBean;

import java.util.ArrayList;
import java.util.List;

public class ClosedFundBondAdapter extends RecyclerView.Adapter {
	Context context;
	
	public ClosedFundBondAdapter(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	class ClosedFundBondViewHolder extends RecyclerView.ViewHolder {
		TextView code;
		TextView name;
		TextView price;
		TextView amount;
		TextView volume;
		
		public ClosedFundBondViewHolder(View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.item_indicator_name);
			code = (TextView) itemView.findViewById(R.id.item_indicator_code);
			price = (TextView) itemView.findViewById(R.id.item_indicator_price);
			amount = (TextView) itemView.findViewById(R.id.item_indicator_amount);
			volume = (TextView) itemView.findViewById(R.id.item_indicator_volume);
		}
	}
	
	public ClosedFundBondViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_block_transaction_layout, parent, false);
		ClosedFundBondViewHolder viewHolder = new ClosedFundBondViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((ClosedFundBondViewHolder)holder, position);
	}

	/**
	 * Only code, name and price are written here; the amount and volume views the holder looks up
	 * get no text. A null or empty code hides the code view, and any other code makes it visible
	 * again for recycled rows.
	 */
	public void bindHolder(ClosedFundBondViewHolder holder, int position){
		ClosedFundBondBean data = items.get(position);
		if (!TextUtils.isEmpty(data.getF_code())) {
			holder.code.setVisibility(View.VISIBLE);
			holder.code.setText(data.getF_code());
		} else {
			holder.code.setVisibility(View.GONE);
		}
		holder.name.setText(data.getF_name());
		holder.price.setText(data.getF_price());
	}
	
	List<ClosedFundBondBean> items;
	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}
	
	/**
	 * Each non-empty call replaces every row, with no paging. clear empties the previous list
	 * object, and items is then pointed at the newly parsed list. Empty or null content keeps the
	 * old rows and sends no notification.
	 */
	public void loadData(String content) {
		if (!TextUtils.isEmpty(content)) {
			if (items == null) {
				items = new ArrayList<>();
			}
			items.clear();
			items = JSON.parseArray(JSON.parseObject(content, CommonJsonItemBeanList.class).getlistData(), ClosedFundBondBean.class);
			notifyDataSetChanged();
		}
	}
}
