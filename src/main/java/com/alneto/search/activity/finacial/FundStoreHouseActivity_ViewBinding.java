/*
 * Looks up the list and title views of FundStoreHouseActivity by id when constructed, failing
 * through findRequiredViewAsType on a missing or mistyped view. unbind nulls both fields. A second
 * call throws IllegalStateException because target was cleared by the first.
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

public class FundStoreHouseActivity_ViewBinding implements Unbinder {
  private FundStoreHouseActivity target;

  @UiThread
  public FundStoreHouseActivity_ViewBinding(FundStoreHouseActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundStoreHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
  }
}
