/*
 * Assigns the seven annotated view fields of WordDictionaryListActivity from the views under
 * source, and unbind sets them back to null. Each lookup fails if the id is missing or the view is
 * of another class. unbind throws on a second call because it clears target before the fields.
 */
package com.alneto.search.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class WordDictionaryListActivity_ViewBinding implements Unbinder {
  private WordDictionaryListActivity target;

  @UiThread
  public WordDictionaryListActivity_ViewBinding(WordDictionaryListActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", ImageView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    target.mSearchResultTitle = Utils.findRequiredViewAsType(source, R.id.search_result_title, "field 'mSearchResultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordDictionaryListActivity target = this.target;
    // Guards against a double release; @CallSuper means any override must still reach this code
    // through super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mEmail = null;
    target.mSearchText = null;
    target.mSearchBtn = null;
    target.mSearchResultTitle = null;
    target.mRecyclerView = null;
  }
}
