/*
 * Lists stock rows of closed-end funds with code, name and price. loadData swaps in the
 * ClosedFundStockBean objects decoded from the listData of a CommonJsonItemBeanList. RecyclerView
 * inflates item_closed_fund_layout for each row and fills it by position through bindHolder.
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
import com.alneto.search.bean.finacial.ClosedFundStockBean;

import java.util.ArrayList;
import java.util.List;

public class ClosedFundStockAdapter extends RecyclerView.Adapter {
	Context context;
	
	public ClosedFundStockAdapter(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	class ClosedFundStockViewHolder extends RecyclerView.ViewHolder {
		TextView code;
		TextView name;
		TextView price;
		TextView amount;
		TextView volume;
		
		public ClosedFundStockViewHolder(View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.item_indicator_name);
			code = (TextView) itemView.findViewById(R.id.item_indicator_code);
			price = (TextView) itemView.findViewById(R.id.item_indicator_price);
			amount = (TextView) itemView.findViewById(R.id.item_indicator_amount);
			volume = (TextView) itemView.findViewById(R.id.item_indicator_volume);
		}
	}
	
	public ClosedFundStockViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_closed_fund_layout, parent, false);
		ClosedFundStockViewHolder viewHolder = new ClosedFundStockViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((ClosedFundStockViewHolder)holder, position);
	}

	/**
	 * Writes code, name and price only; amount and volume keep whatever the layout or a recycled
	 * row left. The code view is GONE for a null or empty code and VISIBLE otherwise.
	 */
	public void bindHolder(ClosedFundStockViewHolder holder, int position){
		ClosedFundStockBean data = items.get(position);
		if (!TextUtils.isEmpty(data.getF_code())) {
			holder.code.setVisibility(View.VISIBLE);
			holder.code.setText(data.getF_code());
		} else {
			holder.code.setVisibility(View.GONE);
		}
		holder.name.setText(data.getF_name());
		holder.price.setText(data.getF_price());
	}
	
	List<ClosedFundStockBean> items;
	@Override
	public int getItemCount() {
		// Stays zero until loadData first gets non-empty content.
		return items == null ? 0 : items.size();
	}
	
	/**
	 * A non-empty call drops all earlier rows: clear empties the old list, and items then refers
	 * to the freshly decoded list. Two loads of 8 and then 3 rows leave 3.
	 */
	public void loadData(String content) {
		if (!TextUtils.isEmpty(content)) {
			if (items == null) {
				items = new ArrayList<>();
			}
			items.clear();
			items = JSON.parseArray(JSON.parseObject(content, CommonJsonItemBeanList.class).getlistData(), ClosedFundStockBean.class);
			notifyDataSetChanged();
		}
	}
}
