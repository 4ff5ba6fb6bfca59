/*
 * Connects StockMSCIFragment's list, sort layout, arrow icon and two header text fields to views
 * in an inflated layout, then clears them. The constructor finds each required view by id and type
 * and assigns it to the fragment. unbind nulls those fields and the stored fragment, and a second
 * call throws.
 */
package com.alneto.search.fragment.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class StockMSCIFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private StockMSCIFragment target;

  @UiThread
  public StockMSCIFragment_ViewBinding(StockMSCIFragment target, View source) {
    this.target = target;

    // The quoted name only appears in the error raised when the view is missing or of another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mReverseLayout = Utils.findRequiredViewAsType(source, R.id.fluctuation_layout, "field 'mReverseLayout'", LinearLayout.class);
    target.mReverseImage = Utils.findRequiredViewAsType(source, R.id.fluctuation, "field 'mReverseImage'", ImageView.class);
    target.mMsciYear = Utils.findRequiredViewAsType(source, R.id.msci_year, "field 'mMsciYear'", TextView.class);
    target.mMsciMonth = Utils.findRequiredViewAsType(source, R.id.msci_month, "field 'mMsciMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are nulled.
    StockMSCIFragment target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mReverseLayout = null;
    target.mReverseImage = null;
    target.mMsciYear = null;
    target.mMsciMonth = null;
  }
}
