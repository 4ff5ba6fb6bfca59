/*
 * Binds the title bar, list and total-count text of a BusStationSearchActivity to its fields by
 * id, and unbind releases them so the activity stops referencing those views.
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

public class BusStationSearchActivity_ViewBinding implements Unbinder {
  private BusStationSearchActivity target;

  @UiThread
  public BusStationSearchActivity_ViewBinding(BusStationSearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is absent or the view has
    // a different type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTotalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'mTotalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusStationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above and throws.
    this.target = null;

    target.mTitleView = null;
    target.mRecycler = null;
    target.mTotalNum = null;
  }
}
