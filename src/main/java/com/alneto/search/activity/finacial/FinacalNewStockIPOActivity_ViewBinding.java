/*
 * Binds the pull-to-refresh list and the title bar of FinacalNewStockIPOActivity by id. unbind
 * nulls both views and the stored target, and a second call throws.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

/**
 * The Unbinder that ButterKnife returns for FinacalNewStockIPOActivity.
 */
public class FinacalNewStockIPOActivity_ViewBinding implements Unbinder {
  private FinacalNewStockIPOActivity target;

  /**
   * Throws if either id is missing or holds another view type.
   */
  @UiThread
  public FinacalNewStockIPOActivity_ViewBinding(FinacalNewStockIPOActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinacalNewStockIPOActivity target = this.target;
    // A repeated unbind ends here, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
  }
}
