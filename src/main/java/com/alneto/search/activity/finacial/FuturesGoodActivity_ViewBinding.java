/*
 * Binds the list, title, fluctuation layout and arrow icon of FuturesGoodActivity when
 * constructed, using findRequiredViewAsType, which fails on a missing id or wrong view type.
 * unbind nulls all four fields. A second unbind throws IllegalStateException because target is
 * cleared on the first.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class FuturesGoodActivity_ViewBinding implements Unbinder {
  private FuturesGoodActivity target;

  @UiThread
  public FuturesGoodActivity_ViewBinding(FuturesGoodActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mFluctuationLayout = Utils.findRequiredViewAsType(source, R.id.indicator_up_down_layout, "field 'mFluctuationLayout'", LinearLayout.class);
    target.mFluctuationImageView = Utils.findRequiredViewAsType(source, R.id.up_down_img, "field 'mFluctuationImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturesGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mFluctuationLayout = null;
    target.mFluctuationImageView = null;
  }
}
