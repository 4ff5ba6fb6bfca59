/*
 * Fills BusStationActivity's back button, tab bar, city picker and city label fields from the
 * views in source. Each lookup fails if its id is missing or the view has the wrong type. unbind
 * sets all four fields to null and drops the target, so a second unbind throws.
 */
package com.alneto.search.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class BusStationActivity_ViewBinding implements Unbinder {
  private BusStationActivity target;

  @UiThread
  public BusStationActivity_ViewBinding(BusStationActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    target.mChooseCity = Utils.findRequiredViewAsType(source, R.id.choose_city, "field 'mChooseCity'", ImageView.class);
    target.mCityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusStationActivity target = this.target;
    // The first unbind set target to null, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
    target.mChooseCity = null;
    target.mCityName = null;
  }
}
