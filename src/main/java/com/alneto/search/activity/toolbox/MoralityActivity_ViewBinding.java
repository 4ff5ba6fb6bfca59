/*
 * Connects MoralityActivity's back icon, feedback icon and title bar to their layout views, and
 * unbind sets those three fields back to null.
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

public class MoralityActivity_ViewBinding implements Unbinder {
  private MoralityActivity target;

  @UiThread
  public MoralityActivity_ViewBinding(MoralityActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds a view of another type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mFeedBack = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoralityActivity target = this.target;
    // After the first unbind the target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mFeedBack = null;
    target.mBlueTitle = null;
  }
}
