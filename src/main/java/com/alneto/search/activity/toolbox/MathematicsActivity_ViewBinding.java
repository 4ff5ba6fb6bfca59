/*
 * Fills MathematicsActivity's mBack and mBlueTitle from a source view and clears them on unbind.
 * Binding must come before initData uses them.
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

public class MathematicsActivity_ViewBinding implements Unbinder {
  private MathematicsActivity target;

  @UiThread
  public MathematicsActivity_ViewBinding(MathematicsActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not of the given class. The field
    // name is in the message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MathematicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
  }
}
