/*
 * Binds a SubwayLinesDetailActivity's title bar, start and end station labels, reverse icon and
 * list to views in its layout, as a Butter Knife Unbinder. The constructor finds each view by id
 * under source and stores it in the matching field; unbind nulls those five fields once.
 */
package com.alneto.search.activity.common.subway;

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

public class SubwayLinesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private SubwayLinesDetailActivity target;

  @UiThread
  public SubwayLinesDetailActivity_ViewBinding(SubwayLinesDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the quoted field in its message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mStationStart = Utils.findRequiredViewAsType(source, R.id.station_start, "field 'mStationStart'", TextView.class);
    target.mStationEnd = Utils.findRequiredViewAsType(source, R.id.station_end, "field 'mStationEnd'", TextView.class);
    target.mReverse = Utils.findRequiredViewAsType(source, R.id.reverse, "field 'mReverse'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubwayLinesDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mStationStart = null;
    target.mStationEnd = null;
    target.mReverse = null;
    target.mRecycler = null;
  }
}
