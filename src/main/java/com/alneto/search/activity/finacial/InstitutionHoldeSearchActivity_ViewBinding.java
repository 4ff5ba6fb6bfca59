/*
 * Looks up the seven views that InstitutionHoldeSearchActivity needs in its inflated layout,
 * stores them in its fields and nulls them again on unbind. The fields must be set before initData
 * runs, since it uses them straight away.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class InstitutionHoldeSearchActivity_ViewBinding implements Unbinder {
  private InstitutionHoldeSearchActivity target;

  @UiThread
  public InstitutionHoldeSearchActivity_ViewBinding(InstitutionHoldeSearchActivity target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or, for the typed calls, if the view has
    // another class. The quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'mIndicatorLayout'", LinearLayout.class);
    target.mResultView = Utils.findRequiredViewAsType(source, R.id.result_view, "field 'mResultView'", TextView.class);
    // The divider field is a plain View, so no type check is needed.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InstitutionHoldeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mSearchBtn = null;
    target.mSearchText = null;
    target.mIndicatorLayout = null;
    target.mResultView = null;
    target.mDivider = null;
  }
}
