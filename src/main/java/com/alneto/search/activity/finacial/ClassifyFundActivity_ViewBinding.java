/*
 * Finds five required views in the source layout and stores them on ClassifyFundActivity's fields,
 * typed as each field expects. unbind nulls those fields along with the stored target. A second
 * call throws instead of clearing them again.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

/**
 * The Unbinder that ButterKnife returns when binding ClassifyFundActivity.
 */
public class ClassifyFundActivity_ViewBinding implements Unbinder {
  private ClassifyFundActivity target;

  /**
   * Each lookup throws if the id is missing or is the wrong view type. The description string
   * appears only in that error.
   */
  @UiThread
  public ClassifyFundActivity_ViewBinding(ClassifyFundActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    target.mMarketPriceTitle = Utils.findRequiredViewAsType(source, R.id.item_indicator_market_price, "field 'mMarketPriceTitle'", TextView.class);
    target.mDiscoutRateTitle = Utils.findRequiredViewAsType(source, R.id.item_indicator_discount_rate, "field 'mDiscoutRateTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFundActivity target = this.target;
    // This throw is how a repeated unbind shows up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the binding holds no activity reference once the views are
    // cleared.
    this.target = null;

    target.mRecyclerView = null;
    target.mBack = null;
    target.mBlueTitle = null;
    target.mMarketPriceTitle = null;
    target.mDiscoutRateTitle = null;
  }
}
