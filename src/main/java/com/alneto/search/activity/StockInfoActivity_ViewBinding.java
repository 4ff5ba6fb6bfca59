/*
 * ButterKnife binder for StockInfoActivity. It looks up the back image and the blue title bar by
 * id from the root view, checking that each is present and of the expected type, and clears both
 * fields when unbound. Binding must come before initData uses these fields to attach listeners.
 */
package com.alneto.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class StockInfoActivity_ViewBinding implements Unbinder {
  private StockInfoActivity target;

  @UiThread
  public StockInfoActivity_ViewBinding(StockInfoActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockInfoActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
  }
}
