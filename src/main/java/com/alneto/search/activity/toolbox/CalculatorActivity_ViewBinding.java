/*
 * Binds the back icon, the blue select bar and the feedback icon of CalculatorActivity by resource
 * id, and clears them in unbind. findRequiredViewAsType throws if an id is missing from source or
 * names a view of another type.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class CalculatorActivity_ViewBinding implements Unbinder {
  private CalculatorActivity target;

  @UiThread
  public CalculatorActivity_ViewBinding(CalculatorActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    target.mFeedbackIcon = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedbackIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculatorActivity target = this.target;
    // target doubles as the bound flag: once unbind sets it to null, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
    target.mFeedbackIcon = null;
  }
}
