/*
 * Assigns the back icon and the blue select bar of an ABDiscountActivity from a source view by id;
 * findRequiredViewAsType checks that each view exists and has the stated type. unbind sets both
 * fields and its own target to null, so calling it twice throws IllegalStateException.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class ABDiscountActivity_ViewBinding implements Unbinder {
  private ABDiscountActivity target;

  @UiThread
  public ABDiscountActivity_ViewBinding(ABDiscountActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ABDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here is what the check above detects on a repeat call.
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
  }
}
