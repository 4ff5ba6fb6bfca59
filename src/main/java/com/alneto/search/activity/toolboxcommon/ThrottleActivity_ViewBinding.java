/*
 * Connects a ThrottleActivity to its back image and blue title bar. The constructor finds both
 * views by id in the given root, checks their types and assigns the activity's fields, and unbind
 * nulls them again.
 */
package com.alneto.search.activity.toolboxcommon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class ThrottleActivity_ViewBinding implements Unbinder {
  private ThrottleActivity target;

  @UiThread
  public ThrottleActivity_ViewBinding(ThrottleActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThrottleActivity target = this.target;
    // Since target is cleared below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
  }
}
