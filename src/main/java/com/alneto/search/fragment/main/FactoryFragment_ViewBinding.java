/*
 * Looks up the GridView with id grid under the given root view and stores it in the fragment's
 * mMainGrid. unbind clears that field and drops the fragment reference. A second unbind throws
 * IllegalStateException.
 */
package com.alneto.search.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class FactoryFragment_ViewBinding implements Unbinder {
  private FactoryFragment target;

  @UiThread
  public FactoryFragment_ViewBinding(FactoryFragment target, View source) {
    this.target = target;

    target.mMainGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mMainGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainGrid = null;
  }
}
