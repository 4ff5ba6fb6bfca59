/*
 * Binds the title bar and the RecyclerView of a CiQuPaiActivity by id and nulls both on unbind.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class CiQuPaiActivity_ViewBinding implements Unbinder {
  private CiQuPaiActivity target;

  @UiThread
  public CiQuPaiActivity_ViewBinding(CiQuPaiActivity target, View source) {
    this.target = target;

    // Either lookup throws if the id is missing or its view is not of the requested class.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiQuPaiActivity target = this.target;
    // A second unbind throws because target is already null; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
  }
}
