/*
 * Binds the recycler, title and search icon fields of a BlockTransactionActivity from a source
 * view by id with findRequiredViewAsType, which requires each view to exist with the given type.
 * unbind sets those three fields and its own target to null, and throws IllegalStateException if
 * the target is already null from an earlier call.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class BlockTransactionActivity_ViewBinding implements Unbinder {
  private BlockTransactionActivity target;

  @UiThread
  public BlockTransactionActivity_ViewBinding(BlockTransactionActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first lets the check above reject a repeated unbind.
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mSearchView = null;
  }
}
