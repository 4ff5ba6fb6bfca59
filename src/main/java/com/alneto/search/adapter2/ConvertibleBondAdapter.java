/*
 * Lists convertible bonds with code, name, change, price and premium rate, and supports paged
 * loading. loadData decodes the listData of a CommonJsonItemBeanList into ConvertibleBondBean
 * objects and appends them, first clearing the list when its clear flag is true. bindHolder reads
 * the list by position and draws the change as a coloured badge.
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
import com.alneto.search.bean.finacial.ConvertibleBondBean;

import java.util.ArrayList;
import java.util.List;

public class ConvertibleBondAdapter extends RecyclerView.Adapter {
	Context context;
	int sortState = 0;
	
	public ConvertibleBondAdapter(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	class ConvertibleBondViewHolder extends RecyclerView.ViewHolder {
		TextView code;
		TextView name;
		TextView up;
		TextView price;
		TextView premium; // 溢价率
		
		public ConvertibleBondViewHolder(View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.item_indicator_name);
			code = (TextView) itemView.findViewById(R.id.item_indicator_code);
			up = (TextView) itemView.findViewById(R.id.item_indicator_up);
			price = (TextView) itemView.findViewById(R.id.item_indicator_price);
			premium = (TextView) itemView.findViewById(R.id.item_indicator_premium);
		}
		
	}
	
	public ConvertibleBondViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_convertible_bond_layout, parent, false);
		ConvertibleBondViewHolder viewHolder = new ConvertibleBondViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((ConvertibleBondViewHolder)holder, position);
	}

	/**
	 * The code view is hidden for a null or empty code and shown otherwise, so a recycled row
	 * never keeps the wrong visibility.
	 */
	public void bindHolder(ConvertibleBondViewHolder holder, int position){
		ConvertibleBondBean data = items.get(position);
		if (!TextUtils.isEmpty(data.getF_code())) {
			holder.code.setVisibility(View.VISIBLE);
			holder.code.setText(data.getF_code());
		} else {
			holder.code.setVisibility(View.GONE);
		}
		holder.name.setText(data.getF_name());
		holder.price.setText(data.getF_price());
		holder.premium.setText(data.getF_premium_rate());
		// F_change is parsed without its final character. "2.1%" gives 2.1 and is shown as a red
		// "+2.1%" badge, while "-0.5%" stays as is on a green badge. Zero counts as a rise, and
		// empty or non-numeric text throws.
		String content = data.getF_change();
		if (Float.parseFloat(content.substring(0, content.length() - 1)) >= 0) {
			holder.up.setText("+" + content);
			holder.up.setBackgroundResource(R.drawable.stock_up_red_bg);
		} else {
			holder.up.setText(content);
			holder.up.setBackgroundResource(R.drawable.stock_fall_green_bg);
		}
		holder.up.setTextColor(Color.WHITE);
	}
	
	List<ConvertibleBondBean> items;
	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}
	
	/**
	 * clear=true replaces the rows and clear=false appends them: with 20 rows held and 20 new
	 * rows, clear=false gives 40 and clear=true gives 20. Empty or null content changes nothing
	 * and sends no notification.
	 */
	public void loadData(String content, boolean clear) {
		if (!TextUtils.isEmpty(content)) {
			if (items == null) {
				items = new ArrayList<>();
			}
			if (clear) {
				items.clear();
			}
			CommonJsonItemBeanList jsonBeans = JSON.parseObject(content, CommonJsonItemBeanList.class);
			items.addAll(JSON.parseArray(jsonBeans.getlistData(), ConvertibleBondBean.class));
			notifyDataSetChanged();
		}
	}
}
