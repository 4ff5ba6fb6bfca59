/*
 * Binds the eight views of the public fund search screen into the activity's fields and clears
 * them again on unbind.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class PublicFundsSearchActivity_ViewBinding implements Unbinder {
  private PublicFundsSearchActivity target;

  @UiThread
  public PublicFundsSearchActivity_ViewBinding(PublicFundsSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // the layout or the view has a different type. A layout edit that drops one of these ids
    // therefore fails at bind time rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    target.mSearchResultTitle = Utils.findRequiredViewAsType(source, R.id.search_result_title, "field 'mSearchResultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchResultLayout = Utils.findRequiredViewAsType(source, R.id.fund_type_title_layout, "field 'mSearchResultLayout'", LinearLayout.class);
    // The divider only needs to be a plain View, so the lookup checks for presence and not for
    // type.
    target.mDivider = Utils.findRequiredView(source, R.id.divider1, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicFundsSearchActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mSearchText = null;
    target.mSearchBtn = null;
    target.mSearchResultTitle = null;
    target.mRecyclerView = null;
    target.mSearchResultLayout = null;
    target.mDivider = null;
  }
}
