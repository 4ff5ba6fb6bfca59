/*
 * Binds ToolboxIndustryDataFragment's grid. The constructor finds R.id.grid under the source view
 * and stores it in mMainGrid as a GridView, failing if the view is missing or of another class.
 * unbind nulls the field and throws if it is called twice.
 */
package com.alneto.search.fragment.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class ToolboxIndustryDataFragment_ViewBinding implements Unbinder {
  private ToolboxIndustryDataFragment target;

  @UiThread
  public ToolboxIndustryDataFragment_ViewBinding(ToolboxIndustryDataFragment target, View source) {
    this.target = target;

    target.mMainGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mMainGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolboxIndustryDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainGrid = null;
  }
}
