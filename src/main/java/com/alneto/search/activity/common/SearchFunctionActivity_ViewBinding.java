/*
 * Binds SearchFunctionActivity's auto-complete text field and back button from a view hierarchy,
 * and releases them on unbind.
 */
package com.alneto.search.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class SearchFunctionActivity_ViewBinding implements Unbinder {
  private SearchFunctionActivity target;

  @UiThread
  public SearchFunctionActivity_ViewBinding(SearchFunctionActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not an AutoCompleteTextView.
    target.mAutoText = Utils.findRequiredViewAsType(source, R.id.auto_complete_text, "field 'mAutoText'", AutoCompleteTextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFunctionActivity target = this.target;
    // Guards against unbinding twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoText = null;
    target.mBack = null;
  }
}
