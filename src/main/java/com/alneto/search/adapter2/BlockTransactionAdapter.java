/*
 * Shows a scrolling list of block-transaction rows, each with code, name, price, amount, volume
 * and time. loadData parses a JSON page into CommonJsonItemBeanList, decodes its listData into
 * BlockTransactionBean objects and keeps them in items. getItemCount and bindHolder then read that
 * list. RecyclerView calls onCreateViewHolder, which inflates item_block_transaction_layout, and
 * then onBindViewHolder, which casts the holder back to BlockTransactionViewHolder before filling
 * it.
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
import com.alneto.search.bean.finacial.BlockTransactionBean;

import java.util.ArrayList;
import java.util.List;

public class BlockTransactionAdapter extends RecyclerView.Adapter {
	Context context;
	
	public BlockTransactionAdapter(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	class BlockTransactionViewHolder extends RecyclerView.ViewHolder {
		TextView code;
		TextView name;
		TextView price;
		TextView amount; // 金额
		TextView volume;
		TextView time;
		
		public BlockTransactionViewHolder(View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.item_indicator_name);
			code = (TextView) itemView.findViewById(R.id.item_indicator_code);
			price = (TextView) itemView.findViewById(R.id.item_indicator_price);
			amount = (TextView) itemView.findViewById(R.id.item_indicator_amount);
			volume = (TextView) itemView.findViewById(R.id.item_indicator_volume);
			time = (TextView) itemView.findViewById(R.id.item_indicator_time);
		}
		
	}
	
	public BlockTransactionViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_block_transaction_layout, parent, false);
		BlockTransactionViewHolder holder = new BlockTransactionViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((BlockTransactionViewHolder)holder, position);
	}

	/**
	 * Reads the bean at position from items, which loadData must already have filled. The code
	 * view is hidden when the code is null or empty, so the row collapses. Otherwise it is made
	 * visible again, because a recycled view may still be GONE from an earlier row.
	 */
	public void bindHolder(BlockTransactionViewHolder holder, int position) {
		BlockTransactionBean data = items.get(position);
		if (!TextUtils.isEmpty(data.getF_code())) {
			holder.code.setVisibility(View.VISIBLE);
			holder.code.setText(data.getF_code());
		} else {
			holder.code.setVisibility(View.GONE);
		}
		holder.name.setText(data.getF_name());
		holder.price.setText(data.getF_price());
		holder.amount.setText(data.getF_total_price());
		holder.volume.setText(data.getF_num());
		holder.time.setText(data.getF_date());
	}
	
	List<BlockTransactionBean> items;
	@Override
	public int getItemCount() {
		// Stays zero until the first non-empty loadData, so RecyclerView binds nothing before data
		// arrives.
		return items == null ? 0 : items.size();
	}
	
	/**
	 * Empty or null content is ignored and the current rows stay. Otherwise page 1 replaces the
	 * list and later pages append: page 1 with 20 rows, then page 2 with 20, gives 40 rows.
	 */
	public void loadData(String content) {
		if (!TextUtils.isEmpty(content)) {
			if (items == null) {
				items = new ArrayList<>();
			}
			CommonJsonItemBeanList jsonBeans = JSON.parseObject(content, CommonJsonItemBeanList.class);
			// A count of zero empties the list even when listData is present, so an empty result
			// clears the earlier rows.
			if (jsonBeans.getCount() == 0) {
				items.clear();
				notifyDataSetChanged();
			} else {
				if (jsonBeans.getCurr_page() == 1) {
					items.clear();
				}
				items.addAll(JSON.parseArray(jsonBeans.getlistData(), BlockTransactionBean.class));
				notifyDataSetChanged();
			}
		}
	}
}
