/*
 * Resolves the two views the fragment uses from the given root and writes them into its fields:
 * the pager with id main_pager and the title bar with id blue_title_bar_layout. unbind sets both
 * fields to null and drops the saved fragment. A second call finds the reference already null and
 * throws IllegalStateException.
 */
package com.alneto.search.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.ForbidScrollViewpager;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_pager, "field 'mViewPager'", ForbidScrollViewpager.class);
    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBlueTitle = null;
  }
}
