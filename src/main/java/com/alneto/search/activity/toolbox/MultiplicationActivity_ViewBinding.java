/*
 * Connects MultiplicationActivity's back icon and title bar fields to their layout views; unbind
 * nulls both and clears the target so a second call throws.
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

public class MultiplicationActivity_ViewBinding implements Unbinder {
  private MultiplicationActivity target;

  @UiThread
  public MultiplicationActivity_ViewBinding(MultiplicationActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field named in the
    // message.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBackView'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mTitleBar'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackView = null;
    target.mTitleBar = null;
  }
}
