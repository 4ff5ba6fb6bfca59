/*
 * Connects SubwayStationFragment's button, search text and list fields to views in its inflated
 * layout by id, and clears them in unbind. Each lookup in the constructor fails if its view is
 * missing or of the wrong type, and unbind may run only once.
 */
package com.alneto.search.fragment.common.subway;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.AutoHintEditText;

public class SubwayStationFragment_ViewBinding implements Unbinder {
  private SubwayStationFragment fragment;

  @UiThread
  public SubwayStationFragment_ViewBinding(SubwayStationFragment fragment, View source) {
    this.fragment = fragment;
    // findRequiredViewAsType throws when source has no view with this id or the view is not of the
    // given class; the quoted name appears in that message.
    fragment.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    fragment.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", AutoHintEditText.class);
    fragment.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubwayStationFragment fragment = this.fragment;
    // A repeated call throws, since the first call set this.fragment to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.mSearchBtn = null;
    fragment.mSearchText = null;
    fragment.mRecycler = null;
  }
}
