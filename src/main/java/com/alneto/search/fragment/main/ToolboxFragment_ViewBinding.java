/*
 * Binds ToolboxFragment's title bar. The constructor finds R.id.blue_title_bar_layout under the
 * source view and stores it in mBlueTitle as a TopBlueSelectBarLayout, failing if the view is
 * missing or of another class. unbind clears the field and throws if it is called twice.
 */
package com.alneto.search.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class ToolboxFragment_ViewBinding implements Unbinder {
  private ToolboxFragment target;

  @UiThread
  public ToolboxFragment_ViewBinding(ToolboxFragment target, View source) {
    this.target = target;

    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolboxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlueTitle = null;
  }
}
