/*
 * Assigns MarginFinacingActivity's view fields from views found by id under a source view, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is
 * missing or the view has another type, naming the field in the message.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class MarginFinacingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null so that a second unbind can be detected.
   */
  private MarginFinacingActivity target;

  @UiThread
  public MarginFinacingActivity_ViewBinding(MarginFinacingActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mDateLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'mDateLeft'", ImageView.class);
    target.mDateRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mDateRight'", ImageView.class);
    target.mDateSelect = Utils.findRequiredViewAsType(source, R.id.date_select, "field 'mDateSelect'", TextView.class);
    target.mDateWebView = Utils.findRequiredViewAsType(source, R.id.data_web, "field 'mDateWebView'", BridgeWebView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginFinacingActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once it is unbound.
    target.mBack = null;
    target.mDateLeft = null;
    target.mDateRight = null;
    target.mDateSelect = null;
    target.mDateWebView = null;
    target.mBlueTitle = null;
  }
}
