/*
 * Binds the five views of FinacialStockGradeActivity to its fields when constructed and clears
 * them in unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails if the id is
 * missing or the view has the wrong type. The quoted field name is used in that error.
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
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class FinacialStockGradeActivity_ViewBinding implements Unbinder {
  private FinacialStockGradeActivity target;

  @UiThread
  public FinacialStockGradeActivity_ViewBinding(FinacialStockGradeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mIndicatorBuy = Utils.findRequiredViewAsType(source, R.id.indicator_buy, "field 'mIndicatorBuy'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchView'", ImageView.class);
    target.mIndicatorSale = Utils.findRequiredViewAsType(source, R.id.indicator_sale, "field 'mIndicatorSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinacialStockGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared. A second unbind therefore hits the check
    // above and throws IllegalStateException.
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mIndicatorBuy = null;
    target.mSearchView = null;
    target.mIndicatorSale = null;
  }
}
