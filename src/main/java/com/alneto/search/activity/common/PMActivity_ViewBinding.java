/*
 * Wires PMActivity's back button, tab bar and spinner from an inflated view hierarchy, and clears
 * those fields again on unbind. The constructor fills the fields, and unbind may run only once.
 */
package com.alneto.search.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class PMActivity_ViewBinding implements Unbinder {
  private PMActivity target;

  @UiThread
  public PMActivity_ViewBinding(PMActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in the error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PMActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
    target.mSpinner = null;
  }
}
