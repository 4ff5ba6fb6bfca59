/*
 * Binds the back button, the blue title bar and the four header TextViews of
 * FinancialProductsActivity when constructed, using findRequiredViewAsType. That call fails if an
 * id is missing or a view has the wrong type. unbind nulls all six fields once. A repeated call
 * throws IllegalStateException because target is already null.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class FinancialProductsActivity_ViewBinding implements Unbinder {
  private FinancialProductsActivity target;

  @UiThread
  public FinancialProductsActivity_ViewBinding(FinancialProductsActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    target.mAdapterTitleName = Utils.findRequiredViewAsType(source, R.id.title_product_name, "field 'mAdapterTitleName'", TextView.class);
    target.mAdapterTitle2 = Utils.findRequiredViewAsType(source, R.id.title_product_day_ratio, "field 'mAdapterTitle2'", TextView.class);
    target.mAdapterTitle3 = Utils.findRequiredViewAsType(source, R.id.title_product_ten_thousands_ratio, "field 'mAdapterTitle3'", TextView.class);
    target.mAdapterTitle4 = Utils.findRequiredViewAsType(source, R.id.title_product_year_ratio, "field 'mAdapterTitle4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind fail the null check above.
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
    target.mAdapterTitleName = null;
    target.mAdapterTitle2 = null;
    target.mAdapterTitle3 = null;
    target.mAdapterTitle4 = null;
  }
}
