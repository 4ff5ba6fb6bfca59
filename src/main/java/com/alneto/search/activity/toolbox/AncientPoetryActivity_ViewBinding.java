/*
 * Binds the back icon, the blue select bar and the search icon of AncientPoetryActivity by
 * resource id, and clears them again in unbind. findRequiredViewAsType throws if any id is missing
 * from source or belongs to a view of another type.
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

public class AncientPoetryActivity_ViewBinding implements Unbinder {
  private AncientPoetryActivity target;

  @UiThread
  public AncientPoetryActivity_ViewBinding(AncientPoetryActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearchIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AncientPoetryActivity target = this.target;
    // A second unbind throws, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBlueTitle = null;
    target.mSearchIcon = null;
  }
}
