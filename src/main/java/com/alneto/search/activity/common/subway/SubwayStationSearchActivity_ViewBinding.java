/*
 * Binds a SubwayStationSearchActivity's title bar, list and total label to views in its layout, as
 * a Butter Knife Unbinder. The constructor locates each view by id and assigns its field; unbind
 * nulls the same three fields and may only be called once.
 */
package com.alneto.search.activity.common.subway;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class SubwayStationSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null then marks the bindings as released.
   */
  private SubwayStationSearchActivity target;

  @UiThread
  public SubwayStationSearchActivity_ViewBinding(SubwayStationSearchActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTotalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'mTotalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubwayStationSearchActivity target = this.target;
    // A repeated unbind throws instead of acting on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecycler = null;
    target.mTotalNum = null;
  }
}
