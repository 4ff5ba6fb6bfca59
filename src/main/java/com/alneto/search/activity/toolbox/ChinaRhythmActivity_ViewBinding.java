/*
 * Binds the back icon and the blue tab bar of a ChinaRhythmActivity by id and nulls both on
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

public class ChinaRhythmActivity_ViewBinding implements Unbinder {
  private ChinaRhythmActivity target;

  @UiThread
  public ChinaRhythmActivity_ViewBinding(ChinaRhythmActivity target, View source) {
    this.target = target;

    // Either lookup throws if the id is absent from the layout or belongs to a view of another
    // class.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChinaRhythmActivity target = this.target;
    // Calling unbind twice throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
  }
}
