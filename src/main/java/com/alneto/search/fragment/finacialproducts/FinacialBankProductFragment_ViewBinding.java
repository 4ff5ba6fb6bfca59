/*
 * Connects the bank product fragment to its list view. The constructor finds R.id.recycler under
 * source and assigns it to mRecyclerView, failing when the view is absent or not a
 * PullToRefreshView.
 */
package com.alneto.search.fragment.finacialproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;

public class FinacialBankProductFragment_ViewBinding implements Unbinder {
  private FinacialBankProductFragment target;

  @UiThread
  public FinacialBankProductFragment_ViewBinding(FinacialBankProductFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinacialBankProductFragment target = this.target;
    // Because target is nulled first, a repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
