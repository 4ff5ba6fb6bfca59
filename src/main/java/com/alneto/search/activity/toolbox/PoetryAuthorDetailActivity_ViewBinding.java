/*
 * Connects PoetryAuthorDetailActivity's back ImageView and TopBlueSelectBarLayout fields to the
 * views found by ID under the given root. unbind nulls both fields and the binding's reference to
 * the activity.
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

public class PoetryAuthorDetailActivity_ViewBinding implements Unbinder {
  private PoetryAuthorDetailActivity target;

  @UiThread
  public PoetryAuthorDetailActivity_ViewBinding(PoetryAuthorDetailActivity target, View source) {
    this.target = target;

    // Throws if the ID is absent from the layout or the view has the wrong type, so a broken
    // layout fails at bind time.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoetryAuthorDetailActivity target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
  }
}
