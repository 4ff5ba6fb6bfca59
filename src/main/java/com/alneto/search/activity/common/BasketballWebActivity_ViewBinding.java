/*
 * Fills BasketballWebActivity's back button and tab bar fields from the views in source, and fails
 * if an id is missing or has the wrong type. unbind clears both fields and drops the target, so it
 * can run only once.
 */
package com.alneto.search.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class BasketballWebActivity_ViewBinding implements Unbinder {
  private BasketballWebActivity target;

  @UiThread
  public BasketballWebActivity_ViewBinding(BasketballWebActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballWebActivity target = this.target;
    // The first unbind set target to null, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
  }
}
