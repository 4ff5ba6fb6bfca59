/*
 * Binds five required views of FinacialClosedFundActivity by id: the list, the back button, the
 * tab bar, and the reverse header with its arrow. unbind nulls them and the target, and throws if
 * called twice.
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
import com.alneto.search.view.TopBlueSelectBarLayout;

/**
 * The Unbinder that ButterKnife returns for FinacialClosedFundActivity.
 */
public class FinacialClosedFundActivity_ViewBinding implements Unbinder {
  private FinacialClosedFundActivity target;

  /**
   * Throws if any id is missing or is the wrong view type.
   */
  @UiThread
  public FinacialClosedFundActivity_ViewBinding(FinacialClosedFundActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    // The reverse control reuses the fluctuation_layout and fluctuation ids, stored as
    // mReverseLayout and mReverseImage.
    target.mReverseLayout = Utils.findRequiredViewAsType(source, R.id.fluctuation_layout, "field 'mReverseLayout'", LinearLayout.class);
    target.mReverseImage = Utils.findRequiredViewAsType(source, R.id.fluctuation, "field 'mReverseImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinacialClosedFundActivity target = this.target;
    // This is where a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields so the binding keeps no activity reference.
    this.target = null;

    target.mRecyclerView = null;
    target.mBack = null;
    target.mBlueTitle = null;
    target.mReverseLayout = null;
    target.mReverseImage = null;
  }
}
