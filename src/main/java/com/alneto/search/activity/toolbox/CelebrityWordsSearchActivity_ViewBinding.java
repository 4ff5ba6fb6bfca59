/*
 * Finds the list, title bar, search button, search field and result text by id in a
 * CelebrityWordsSearchActivity's view tree and assigns them to its fields. unbind sets them back
 * to null. Because this class writes the fields directly, their names and types in the activity
 * must match what it assigns.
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

public class CelebrityWordsSearchActivity_ViewBinding implements Unbinder {
  private CelebrityWordsSearchActivity target;

  @UiThread
  public CelebrityWordsSearchActivity_ViewBinding(CelebrityWordsSearchActivity target, View source) {
    this.target = target;

    // Any lookup throws if its id is absent or its view is not of the given class; the quoted
    // field name is used in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mResultView = Utils.findRequiredViewAsType(source, R.id.result_view, "field 'mResultView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CelebrityWordsSearchActivity target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mSearchBtn = null;
    target.mSearchText = null;
    target.mResultView = null;
  }
}
