/*
 * Binds the twelve views of the education section onto its fragment: four clickable tab layouts,
 * plus a label and an underline view for each tab. The constructor looks each one up by id in the
 * given root view. unbind clears them all and may be called only once.
 */
package com.alneto.search.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class EducationFragment_ViewBinding implements Unbinder {
  private EducationFragment target;

  @UiThread
  public EducationFragment_ViewBinding(EducationFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the layout or the view
    // is not a RelativeLayout or TextView as requested.
    target.mEducationLayout = Utils.findRequiredViewAsType(source, R.id.education_child_layout, "field 'mEducationLayout'", RelativeLayout.class);
    target.mTechnologyLayout = Utils.findRequiredViewAsType(source, R.id.technology_layout, "field 'mTechnologyLayout'", RelativeLayout.class);
    target.mCultureLayout = Utils.findRequiredViewAsType(source, R.id.culture_layout, "field 'mCultureLayout'", RelativeLayout.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", RelativeLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTextView1'", TextView.class);
    // The underline views use findRequiredView, which checks only that the id exists, because the
    // field is a plain View.
    target.mBgView1 = Utils.findRequiredView(source, R.id.total_bg, "field 'mBgView1'");
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.shares_type, "field 'mTextView2'", TextView.class);
    target.mBgView2 = Utils.findRequiredView(source, R.id.shares_type_bg, "field 'mBgView2'");
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.bond_type, "field 'mTextView3'", TextView.class);
    target.mBgView3 = Utils.findRequiredView(source, R.id.bond_type_bg, "field 'mBgView3'");
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.admix_type, "field 'mTextView4'", TextView.class);
    target.mBgView4 = Utils.findRequiredView(source, R.id.admix_type_bg, "field 'mBgView4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationFragment target = this.target;
    // target is copied to a local and this.target nulled before clearing, so a repeated call
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the views.
    target.mEducationLayout = null;
    target.mTechnologyLayout = null;
    target.mCultureLayout = null;
    target.mHistoryLayout = null;
    target.mTextView1 = null;
    target.mBgView1 = null;
    target.mTextView2 = null;
    target.mBgView2 = null;
    target.mTextView3 = null;
    target.mBgView3 = null;
    target.mTextView4 = null;
    target.mBgView4 = null;
  }
}
