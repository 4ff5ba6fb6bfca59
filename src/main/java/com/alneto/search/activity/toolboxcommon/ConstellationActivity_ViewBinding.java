/*
 * Connects a ConstellationActivity to its spinner, title text and back image. The constructor
 * finds each view by id in the given root, checks its type and stores it in the activity's fields,
 * and unbind clears them.
 */
package com.alneto.search.activity.toolboxcommon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class ConstellationActivity_ViewBinding implements Unbinder {
  private ConstellationActivity target;

  @UiThread
  public ConstellationActivity_ViewBinding(ConstellationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three ids.
    target.mSelectSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_select, "field 'mSelectSpinner'", Spinner.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectSpinner = null;
    target.mTitleText = null;
    target.mBack = null;
  }
}
