/*
 * Links ClassicalChineseActivity's title field to the view with id tool_bar_layout inside a given
 * root view, and clears that field on unbind.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class ClassicalChineseActivity_ViewBinding implements Unbinder {
  private ClassicalChineseActivity target;

  @UiThread
  public ClassicalChineseActivity_ViewBinding(ClassicalChineseActivity target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is absent or the view is not a
    // TopBigTitleView, instead of leaving the field null.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassicalChineseActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
  }
}
