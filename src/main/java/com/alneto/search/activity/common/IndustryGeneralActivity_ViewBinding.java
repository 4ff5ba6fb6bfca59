/*
 * Binds IndustryGeneralActivity's back button and tab title bar to their views by id, and clears
 * those fields again on unbind.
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

public class IndustryGeneralActivity_ViewBinding implements Unbinder {
  private IndustryGeneralActivity target;

  @UiThread
  public IndustryGeneralActivity_ViewBinding(IndustryGeneralActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found in the source view or the view is not
    // of the requested type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryGeneralActivity target = this.target;
    // A repeated unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
  }
}
