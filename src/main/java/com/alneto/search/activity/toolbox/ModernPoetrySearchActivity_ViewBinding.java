/*
 * Connects ModernPoetrySearchActivity's view fields to its layout: the constructor looks up five
 * views by id and stores them on the activity, and unbind clears them again.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class ModernPoetrySearchActivity_ViewBinding implements Unbinder {
  private ModernPoetrySearchActivity target;

  @UiThread
  public ModernPoetrySearchActivity_ViewBinding(ModernPoetrySearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view has the wrong type,
    // naming the field from the description string.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mResultView = Utils.findRequiredViewAsType(source, R.id.result_view, "field 'mResultView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModernPoetrySearchActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mSearchBtn = null;
    target.mSearchText = null;
    target.mResultView = null;
  }
}
