/*
 * Connects SubwayStopToStopFragment's five bound fields to views in its inflated layout and clears
 * them again. The constructor looks up the search button, the start and end labels, the list and
 * the no-result text by id in source. unbind nulls all five fields and may be called only once per
 * binding.
 */
package com.alneto.search.fragment.common.subway;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class SubwayStopToStopFragment_ViewBinding implements Unbinder {
  private SubwayStopToStopFragment fragment;

  @UiThread
  public SubwayStopToStopFragment_ViewBinding(SubwayStopToStopFragment fragment, View source) {
    this.fragment = fragment;
    // Each lookup throws if its id is missing from source or the view is not of the stated class,
    // naming the quoted field in the error, so the layout must contain all five ids.
    fragment.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    fragment.mStationStartView = Utils.findRequiredViewAsType(source, R.id.station_start, "field 'mStationStartView'", TextView.class);
    fragment.mStationEndView = Utils.findRequiredViewAsType(source, R.id.station_end, "field 'mStationEndView'", TextView.class);
    fragment.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    fragment.mNoResultView = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'mNoResultView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubwayStopToStopFragment fragment = this.fragment;
    // A second unbind throws here because the first call set this.fragment to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail, even though the fragment's view
    // fields are nulled only after this line.
    this.fragment = null;
    fragment.mSearchBtn = null;
    fragment.mStationStartView = null;
    fragment.mStationEndView = null;
    fragment.mRecycler = null;
    fragment.mNoResultView = null;
  }
}
