/*
 * Binds FamousBookActivity's title view and pull-to-refresh list from the given root by id, and
 * clears both fields on unbind.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class FamousBookActivity_ViewBinding implements Unbinder {
  private FamousBookActivity target;

  @UiThread
  public FamousBookActivity_ViewBinding(FamousBookActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    // Fails at once if the recycler id is missing or its view is not a PullToRefreshView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousBookActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
  }
}
