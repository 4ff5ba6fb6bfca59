/*
 * Finds SubWayActivity's back button, tab bar, city-picker icon and city label in a view
 * hierarchy, assigns them to the activity, and nulls them on unbind. Each lookup is required, so a
 * layout lacking any of these ids fails at construction.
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

public class SubWayActivity_ViewBinding implements Unbinder {
  private SubWayActivity target;

  @UiThread
  public SubWayActivity_ViewBinding(SubWayActivity target, View source) {
    this.target = target;

    // Throws, quoting the field name, if the view is missing or is not an ImageView.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    target.mChooseCity = Utils.findRequiredViewAsType(source, R.id.choose_city, "field 'mChooseCity'", ImageView.class);
    target.mCityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWayActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
    target.mChooseCity = null;
    target.mCityName = null;
  }
}
