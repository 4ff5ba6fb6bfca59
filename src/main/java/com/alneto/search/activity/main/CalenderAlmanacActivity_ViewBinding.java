/*
 * Binds the back button and the blue tab bar of CalenderAlmanacActivity by id. unbind nulls both
 * fields once and throws if it is called a second time.
 */
package com.alneto.search.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

@SuppressWarnings("ALL")
public class CalenderAlmanacActivity_ViewBinding implements Unbinder {
  private CalenderAlmanacActivity target;

  @UiThread
  public CalenderAlmanacActivity_ViewBinding(CalenderAlmanacActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or belongs to a view of
    // another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mTopTitle'", TopBlueSelectBarLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalenderAlmanacActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mBack = null;
  }
}
