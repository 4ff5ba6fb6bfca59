/*
 * Connects PoetryAuthorContentActivity's three TextView fields to the views with the title,
 * content and author IDs under the given root view. unbind nulls those fields and drops the
 * binding's own reference to the activity.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class PoetryAuthorContentActivity_ViewBinding implements Unbinder {
  private PoetryAuthorContentActivity target;

  @UiThread
  public PoetryAuthorContentActivity_ViewBinding(PoetryAuthorContentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is not a TextView, so a
    // layout lacking one fails at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoetryAuthorContentActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mAuthor = null;
  }
}
