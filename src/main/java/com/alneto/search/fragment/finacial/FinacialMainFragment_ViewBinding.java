/*
 * Looks up the GridView with id grid in the fragment's view, stores it in mMainGrid, and clears
 * the field again in unbind.
 */
package com.alneto.search.fragment.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class FinacialMainFragment_ViewBinding implements Unbinder {
  private FinacialMainFragment target;

  @UiThread
  public FinacialMainFragment_ViewBinding(FinacialMainFragment target, View source) {
    this.target = target;

    target.mMainGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mMainGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinacialMainFragment target = this.target;
    // Unbinding twice throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainGrid = null;
  }
}
