/*
 * Connects BusStationFragment's four view fields to the views in its inflated layout and clears
 * them again. The constructor finds each view by id with a type check and writes it into the
 * fragment's package-private fields. unbind nulls those fields and forgets the fragment, so
 * nothing in the fragment may use them after that call.
 */
package com.alneto.search.fragment.common.bus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.AutoHintEditText;

public class BusStationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here means the bindings are gone.
   */
  private BusStationFragment target;

  @UiThread
  public BusStationFragment_ViewBinding(BusStationFragment target, View source) {
    this.target = target;

    // Fails when the id is absent from source or the view has the wrong class. The quoted field
    // name goes into the failure message.
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", AutoHintEditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mNoResultView = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'mNoResultView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusStationFragment target = this.target;
    // Calling unbind twice throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBtn = null;
    target.mSearchText = null;
    target.mRecycler = null;
    target.mNoResultView = null;
  }
}
