/*
 * Assigns DynastyActivity's back icon, feedback icon and blue title bar from the given root view
 * by id, and nulls the three fields on unbind.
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

public class DynastyActivity_ViewBinding implements Unbinder {
  private DynastyActivity target;

  @UiThread
  public DynastyActivity_ViewBinding(DynastyActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with a message naming the field, before
    // initData sets click listeners on these views.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    target.mFeedbackIcon = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedbackIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynastyActivity target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
    target.mFeedbackIcon = null;
  }
}
