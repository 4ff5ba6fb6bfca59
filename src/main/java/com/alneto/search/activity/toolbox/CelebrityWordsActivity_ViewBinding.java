/*
 * Looks up the title bar, the pull-to-refresh list and the search icon by id in a
 * CelebrityWordsActivity's view tree and writes them into its fields. unbind sets those fields
 * back to null so the activity no longer holds its views through them.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class CelebrityWordsActivity_ViewBinding implements Unbinder {
  private CelebrityWordsActivity target;

  @UiThread
  public CelebrityWordsActivity_ViewBinding(CelebrityWordsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or names a view of another class. The quoted field
    // name appears in that error, so the layout and the field types must agree.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CelebrityWordsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mSearchView = null;
  }
}
