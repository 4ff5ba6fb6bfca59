/*
 * Connects a PrivateFundsActivity to its layout: the constructor looks up the back icon, the
 * search icon and the top title view in the given root view and stores them in the activity's
 * fields. unbind clears those fields again.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class PrivateFundsActivity_ViewBinding implements Unbinder {
  private PrivateFundsActivity target;

  @UiThread
  public PrivateFundsActivity_ViewBinding(PrivateFundsActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchIcon'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTopTitle'", TopBigTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateFundsActivity target = this.target;
    // Clearing the target before the fields means a second unbind call throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mSearchIcon = null;
    target.mTopTitle = null;
  }
}
