/*
 * Finds six required views by id in the source layout and assigns them to
 * ConvertibleBondActivity's fields: the list, the title bar, and the three sort headers with the
 * fluctuation arrow. unbind clears those fields and the stored target. A second unbind throws.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

/**
 * The Unbinder that ButterKnife returns when binding ConvertibleBondActivity.
 */
public class ConvertibleBondActivity_ViewBinding implements Unbinder {
  private ConvertibleBondActivity target;

  /**
   * Any missing id or wrong view type makes the lookup throw, naming the field from the quoted
   * string.
   */
  @UiThread
  public ConvertibleBondActivity_ViewBinding(ConvertibleBondActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    // The arrow image and its clickable container are separate views. The activity listens on the
    // container and changes the image.
    target.mFluctuation = Utils.findRequiredViewAsType(source, R.id.fluctuation, "field 'mFluctuation'", ImageView.class);
    target.mFluctuationLayout = Utils.findRequiredViewAsType(source, R.id.fluctuation_layout, "field 'mFluctuationLayout'", LinearLayout.class);
    // The title_fund_year_profit and title_fund_quarter_profit ids are bound to fields named for
    // the discount and current price headers.
    target.mDiscountTitleView = Utils.findRequiredViewAsType(source, R.id.title_fund_year_profit, "field 'mDiscountTitleView'", TextView.class);
    target.mNowpriceTitleView = Utils.findRequiredViewAsType(source, R.id.title_fund_quarter_profit, "field 'mNowpriceTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertibleBondActivity target = this.target;
    // This check is what rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields, so the binding keeps no activity reference
    // afterwards.
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mFluctuation = null;
    target.mFluctuationLayout = null;
    target.mDiscountTitleView = null;
    target.mNowpriceTitleView = null;
  }
}
