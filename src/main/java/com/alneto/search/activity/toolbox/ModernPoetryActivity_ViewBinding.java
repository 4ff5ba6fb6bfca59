/*
 * Fills ModernPoetryActivity's RecyclerView, title view and search icon from a source view, and
 * clears all three on unbind.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class ModernPoetryActivity_ViewBinding implements Unbinder {
  private ModernPoetryActivity target;

  @UiThread
  public ModernPoetryActivity_ViewBinding(ModernPoetryActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is of another type, so a layout
    // without one of these views fails here rather than later in initData.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after the binder's reference is nulled. A second
    // unbind then finds null and throws.
    ModernPoetryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mSearchView = null;
  }
}
