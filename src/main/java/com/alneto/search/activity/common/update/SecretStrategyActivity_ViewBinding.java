/*
 * Links the text screen's two fields to their views and clears them again. The constructor looks
 * each one up by id under the given root view, and unbind drops them so the activity no longer
 * holds the views.
 */
package com.alneto.search.activity.common.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class SecretStrategyActivity_ViewBinding implements Unbinder {
  private SecretStrategyActivity target;

  @UiThread
  public SecretStrategyActivity_ViewBinding(SecretStrategyActivity target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretStrategyActivity target = this.target;
    // A second unbind call throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mTitleView = null;
  }
}
