/*
 * Binds the work tab's RecyclerView field to the recycler view in its layout and releases it on
 * unbind.
 */
package com.alneto.search.fragment.toolboxstudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class AncientPoetryTabWorkFragment_ViewBinding implements Unbinder {
  private AncientPoetryTabWorkFragment target;

  @UiThread
  public AncientPoetryTabWorkFragment_ViewBinding(AncientPoetryTabWorkFragment target,
      View source) {
    this.target = target;

    // Throws at bind time if the recycler view is missing or not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AncientPoetryTabWorkFragment target = this.target;
    // A second unbind throws, as target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
