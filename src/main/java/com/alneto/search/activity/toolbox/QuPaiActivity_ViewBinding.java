/*
 * Connects QuPaiActivity's TopBigTitleView and PullToRefreshView fields to the views with the
 * toolbar and recycler IDs under the given root view. unbind nulls both fields and the binding's
 * reference to the activity.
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

public class QuPaiActivity_ViewBinding implements Unbinder {
  private QuPaiActivity target;

  @UiThread
  public QuPaiActivity_ViewBinding(QuPaiActivity target, View source) {
    this.target = target;

    // Throws if either ID is missing or the view has another type, so layout errors surface when
    // binding.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuPaiActivity target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
  }
}
