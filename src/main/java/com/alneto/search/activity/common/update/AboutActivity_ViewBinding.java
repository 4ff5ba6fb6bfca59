/*
 * Fills the four bound view fields of an AboutActivity from a source view by id, using
 * findRequiredViewAsType, which checks that each id is present and has the expected type. unbind
 * sets the same fields to null and drops its target, so a second call throws
 * IllegalStateException.
 */
package com.alneto.search.activity.common.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.mUpdateLayout = Utils.findRequiredViewAsType(source, R.id.update_layout, "field 'mUpdateLayout'", RelativeLayout.class);
    target.mUpdateText = Utils.findRequiredViewAsType(source, R.id.update, "field 'mUpdateText'", TextView.class);
    target.mVersionNameView = Utils.findRequiredViewAsType(source, R.id.version_info, "field 'mVersionNameView'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets the check above detect a repeated unbind.
    this.target = null;

    target.mUpdateLayout = null;
    target.mUpdateText = null;
    target.mVersionNameView = null;
    target.mTitleView = null;
  }
}
