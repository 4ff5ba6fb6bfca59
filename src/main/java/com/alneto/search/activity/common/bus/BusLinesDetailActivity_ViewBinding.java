/*
 * Wires the views of a BusLinesDetailActivity layout into that activity's fields and releases them
 * again. The constructor fills five fields from the source view tree, and unbind nulls them so the
 * activity no longer holds those views; unbind succeeds only once.
 */
package com.alneto.search.activity.common.bus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class BusLinesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private BusLinesDetailActivity target;

  @UiThread
  public BusLinesDetailActivity_ViewBinding(BusLinesDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mStationStart = Utils.findRequiredViewAsType(source, R.id.station_start, "field 'mStationStart'", TextView.class);
    target.mStationEnd = Utils.findRequiredViewAsType(source, R.id.station_end, "field 'mStationEnd'", TextView.class);
    target.mReverse = Utils.findRequiredViewAsType(source, R.id.reverse, "field 'mReverse'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusLinesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mStationStart = null;
    target.mStationEnd = null;
    target.mReverse = null;
    target.mRecycler = null;
  }
}
