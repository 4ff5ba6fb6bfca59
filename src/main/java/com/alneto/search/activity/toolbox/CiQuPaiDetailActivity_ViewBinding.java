/*
 * Binds the back icon and the blue tab bar of a CiQuPaiDetailActivity by id and nulls both on
 * unbind.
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

public class CiQuPaiDetailActivity_ViewBinding implements Unbinder {
  private CiQuPaiDetailActivity target;

  @UiThread
  public CiQuPaiDetailActivity_ViewBinding(CiQuPaiDetailActivity target, View source) {
    this.target = target;

    // Either lookup throws if the id is absent from the layout or names a view of another class.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiQuPaiDetailActivity target = this.target;
    // Calling unbind twice throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
  }
}
