/*
 * Ties the title bar, route list and description text of a BusStopToStopDetailActivity to its
 * fields, and unbind drops those references once.
 */
package com.alneto.search.activity.common.bus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class BusStopToStopDetailActivity_ViewBinding implements Unbinder {
  private BusStopToStopDetailActivity target;

  @UiThread
  public BusStopToStopDetailActivity_ViewBinding(BusStopToStopDetailActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // The total_num view is stored in mTotalDesc, and that is the field name any lookup error
    // reports.
    target.mTotalDesc = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'mTotalDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusStopToStopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a second unbind throw instead of
    // running again.
    this.target = null;

    target.mTitleView = null;
    target.mRecycler = null;
    target.mTotalDesc = null;
  }
}
