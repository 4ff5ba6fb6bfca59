/*
 * Connects StockMainFragment's list, sort layout and arrow icon to views in an inflated layout,
 * then clears them. The constructor finds each view by id and required type. unbind nulls those
 * fields and the stored fragment, and a second unbind throws.
 */
package com.alneto.search.fragment.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class StockMainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the guard below checks.
   */
  private StockMainFragment target;

  @UiThread
  public StockMainFragment_ViewBinding(StockMainFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mReverseLayout = Utils.findRequiredViewAsType(source, R.id.fluctuation_layout, "field 'mReverseLayout'", LinearLayout.class);
    target.mReverseImage = Utils.findRequiredViewAsType(source, R.id.fluctuation, "field 'mReverseImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so this.target can be cleared before the fields are reset.
    StockMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mReverseLayout = null;
    target.mReverseImage = null;
  }
}
