/*
 * Links the fund list screen's title bar and pull-to-refresh list to their views by id, and clears
 * both again in unbind.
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

public class FundStoreHouseDetailActivity_ViewBinding implements Unbinder {
  private FundStoreHouseDetailActivity target;

  @UiThread
  public FundStoreHouseDetailActivity_ViewBinding(FundStoreHouseDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing under the root view or the view has another type.
    // The quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundStoreHouseDetailActivity target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
  }
}
