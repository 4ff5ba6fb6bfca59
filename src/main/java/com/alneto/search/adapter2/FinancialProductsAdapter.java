/*
 * Shows financial products of four bean kinds in one RecyclerView row layout. setProducts supplies
 * the list and triggers a full redraw. bindProductData checks each element's runtime type and
 * writes that type's fields into the same five text views, so what a view such as dayRatio shows
 * depends on the product kind. Elements of any other type leave the row's views untouched.
 */
package com.alneto.search.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.bean.finacial.FinancialProductsBabyBean;
import com.alneto.search.bean.finacial.FinancialProductsBankBean;
import com.alneto.search.bean.finacial.FinancialProductsP2PBean;
import com.alneto.search.bean.finacial.FinancialProductsTrustBean;

import java.util.List;

public class FinancialProductsAdapter extends RecyclerView.Adapter<FinancialProductsAdapter.ProductViewHolder> {
    /**
     * The element type is left open because the list may hold any of the four bean kinds. The
     * field stays null until the first non-empty setProducts call, and getItemCount reports 0
     * until then.
     */
    List<?> items;
    Context context;

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FinancialProductsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Every row inflates the same layout and the viewType argument is not used, since the per-kind
     * differences are handled at bind time.
     */
    public ProductViewHolder createHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_finacial_products_recycler_adapter_layout, parent, false);
        ProductViewHolder holder = new ProductViewHolder(rootView);
        return holder;
    }

    public void bindHolder(ProductViewHolder holder, int position) {
        bindProductData(holder, position);
    }

    /**
     * A null or empty list is ignored, so the products already shown stay on screen. A non-empty
     * list is stored by reference, not copied, and all rows are redrawn.
     */
    public void setProducts(List<?> products) {
        if (null != products && products.size() > 0) {
            items = products;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    private void bindProductData(ProductViewHolder holder, int position) {
        // The type is checked row by row, so one list may mix bean kinds.
        if (items.get(position) instanceof FinancialProductsBabyBean) {
            FinancialProductsBabyBean bean = (FinancialProductsBabyBean) items.get(position);
            holder.productName.setText(bean.getName());
            holder.dayRatio.setText(bean.getStart_money());
            holder.tenThousandsRatio.setText(bean.getSeven_rate());
            holder.yearProfit.setText(bean.getYesterday());
        } else if (items.get(position) instanceof FinancialProductsBankBean) {
            FinancialProductsBankBean bean = (FinancialProductsBankBean) items.get(position);
            // Only bank and P2P beans carry a secondary name, the bank or the platform, for
            // productCode. When that name is empty, the view is set to GONE so the row takes up no
            // space for it instead of showing a blank line.
            if (!TextUtils.isEmpty(bean.getYinhang())) {
                holder.productCode.setVisibility(View.VISIBLE);
                holder.productCode.setText(bean.getYinhang());
            } else {
                holder.productCode.setVisibility(View.GONE);
            }
            holder.productName.setText(bean.getName());
            holder.dayRatio.setText(bean.getStart_buy());
            holder.tenThousandsRatio.setText(bean.getInvestment_limit());
            holder.yearProfit.setText(bean.getYear_profit());
        } else if (items.get(position) instanceof FinancialProductsP2PBean) {
            FinancialProductsP2PBean bean = (FinancialProductsP2PBean) items.get(position);
            if (!TextUtils.isEmpty(bean.getPlatform())) {
                holder.productCode.setVisibility(View.VISIBLE);
                holder.productCode.setText(bean.getPlatform());
            } else {
                holder.productCode.setVisibility(View.GONE);
            }
            holder.productName.setText(bean.getName());
            holder.dayRatio.setText(bean.getMoney());
            holder.tenThousandsRatio.setText(bean.getLimit());
            holder.yearProfit.setText(bean.getRate());
        } else if (items.get(position) instanceof FinancialProductsTrustBean) {
            FinancialProductsTrustBean bean = (FinancialProductsTrustBean) items.get(position);
            holder.productName.setText(bean.getName());
            holder.dayRatio.setText(bean.getMin_money());
            holder.tenThousandsRatio.setText(bean.getLimit());
            holder.yearProfit.setText(bean.getExpect_income());
        }
    }

    /**
     * Looks up the five text views once per inflated row. Which bean field each view receives is
     * decided in bindProductData.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView productCode, productName, dayRatio, tenThousandsRatio, yearProfit;

        public ProductViewHolder(View view) {
            super(view);
            productCode = (TextView) view.findViewById(R.id.product_code);
            productName = (TextView) view.findViewById(R.id.product_name);
            dayRatio = (TextView) view.findViewById(R.id.product_day_ratio);
            tenThousandsRatio = (TextView) view.findViewById(R.id.product_ten_thousands_ratio);
            yearProfit = (TextView) view.findViewById(R.id.product_year_profit);
        }
    }
}
