/*
 * Fills BasketballActivity's grid and title fields from the views in source, and fails if an id is
 * missing or has the wrong type. unbind clears both fields and drops the target, so it can run
 * only once.
 */
package com.alneto.search.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class BasketballActivity_ViewBinding implements Unbinder {
  private BasketballActivity target;

  @UiThread
  public BasketballActivity_ViewBinding(BasketballActivity target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.football_grid, "field 'mGridView'", GridView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballActivity target = this.target;
    // The first unbind set target to null, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mTitleView = null;
  }
}
