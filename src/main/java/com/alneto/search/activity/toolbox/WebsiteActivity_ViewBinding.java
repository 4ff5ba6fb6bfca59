/*
 * Connects WebsiteActivity's back button and tab bar fields to views found by id in the inflated
 * layout. unbind nulls them and drops the target, so only one call succeeds.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class WebsiteActivity_ViewBinding implements Unbinder {
  private WebsiteActivity target;

  @UiThread
  public WebsiteActivity_ViewBinding(WebsiteActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteActivity target = this.target;
    // Throws on a repeated unbind, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
  }
}
