/*
 * Looks up the RecyclerView with id recycler in the fragment's view, stores it in mRecyclerView,
 * and clears that field again in unbind.
 */
package com.alneto.search.fragment.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class ClosedFundBondFragment_ViewBinding implements Unbinder {
  private ClosedFundBondFragment target;

  @UiThread
  public ClosedFundBondFragment_ViewBinding(ClosedFundBondFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view there is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosedFundBondFragment target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
