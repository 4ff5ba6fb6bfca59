/*
 * Binds a SubwayStopToStopDetailActivity's title bar, route list and summary label to views in its
 * layout, as a Butter Knife Unbinder. The constructor finds each view by id and assigns its field;
 * unbind clears those three fields and may run only once.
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

public class SubwayStopToStopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which marks the bindings as released.
   */
  private SubwayStopToStopDetailActivity target;

  @UiThread
  public SubwayStopToStopDetailActivity_ViewBinding(SubwayStopToStopDetailActivity target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // The summary field mTotalDesc is bound to the total_num view.
    target.mTotalDesc = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'mTotalDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubwayStopToStopDetailActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecycler = null;
    target.mTotalDesc = null;
  }
}
