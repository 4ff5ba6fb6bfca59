/*
 * Finds the TopBlueSelectBarLayout with id blue_title_bar_layout under the given root and assigns
 * it to the fragment's mBlueTitle. unbind sets that field to null and drops the fragment
 * reference. A second unbind throws IllegalStateException because the reference is already gone.
 */
package com.alneto.search.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class FinacialFragment_ViewBinding implements Unbinder {
  private FinacialFragment target;

  @UiThread
  public FinacialFragment_ViewBinding(FinacialFragment target, View source) {
    this.target = target;

    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinacialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlueTitle = null;
  }
}
