/*
 * Connects PeriodicTableActivity's back icon field to its layout view, and unbind sets it back to
 * null.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class PeriodicTableActivity_ViewBinding implements Unbinder {
  private PeriodicTableActivity target;

  @UiThread
  public PeriodicTableActivity_ViewBinding(PeriodicTableActivity target, View source) {
    this.target = target;

    // Throws if R.id.back is missing from the layout or is not an ImageView.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBackView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeriodicTableActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackView = null;
  }
}
