/*
 * Looks up HistoryTodayActivity's back icon, two arrow icons, date label and picker web view in
 * the given root by id and assigns each field. On unbind it sets all five to null.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class HistoryTodayActivity_ViewBinding implements Unbinder {
  private HistoryTodayActivity target;

  @UiThread
  public HistoryTodayActivity_ViewBinding(HistoryTodayActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mDateLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'mDateLeft'", ImageView.class);
    target.mDateRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mDateRight'", ImageView.class);
    target.mDateSelect = Utils.findRequiredViewAsType(source, R.id.date_select, "field 'mDateSelect'", TextView.class);
    // The picker must be a BridgeWebView in the layout; any other class or a missing id fails here
    // with a message naming mDateWebView.
    target.mDateWebView = Utils.findRequiredViewAsType(source, R.id.data_web, "field 'mDateWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTodayActivity target = this.target;
    // A cleared binding cannot be unbound again: the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mDateLeft = null;
    target.mDateRight = null;
    target.mDateSelect = null;
    target.mDateWebView = null;
  }
}
