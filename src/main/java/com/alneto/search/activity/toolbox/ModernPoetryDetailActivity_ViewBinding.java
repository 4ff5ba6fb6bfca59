/*
 * Links ModernPoetryDetailActivity to its layout by view id, so initData and onStudyData can write
 * to plain fields. Binding must be done before either method runs.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

/**
 * Binds the five views used by initData and onStudyData. unbind clears them, and a second unbind
 * throws.
 */
public class ModernPoetryDetailActivity_ViewBinding implements Unbinder {
  private ModernPoetryDetailActivity target;

  @UiThread
  public ModernPoetryDetailActivity_ViewBinding(ModernPoetryDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent under source or its view is not of the
    // requested class. The message names the field, such as 'mIcon'.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.poetry_title, "field 'mTitle'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the binder's own reference is dropped. That
    // reference is nulled first, and it is what makes a repeat call fail.
    ModernPoetryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTitle = null;
    target.mAuthor = null;
    target.mContent = null;
    target.mIcon = null;
  }
}
