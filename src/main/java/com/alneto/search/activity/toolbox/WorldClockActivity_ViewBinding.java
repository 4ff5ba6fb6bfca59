/*
 * Connects a WorldClockActivity to its inflated views. The constructor finds five views by id in
 * the given root, checks that each has the expected widget type and stores it in the matching
 * activity field. unbind later clears those same fields.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.ClockView;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class WorldClockActivity_ViewBinding implements Unbinder {
  private WorldClockActivity target;

  @UiThread
  public WorldClockActivity_ViewBinding(WorldClockActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view has another
    // type, so a layout without any of these five ids fails here, while binding, and not later.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    target.mClockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'mClockView'", ClockView.class);
    target.mZoneSpinner = Utils.findRequiredViewAsType(source, R.id.timmer_spinner, "field 'mZoneSpinner'", Spinner.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorldClockActivity target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
    target.mClockView = null;
    target.mZoneSpinner = null;
    target.mAddressText = null;
  }
}
