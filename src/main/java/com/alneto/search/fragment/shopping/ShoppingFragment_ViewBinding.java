/*
 * Wires ShoppingFragment's bound fields to views from an inflated layout and clears them again.
 * The constructor resolves each id against source and assigns the result straight into the
 * target's fields, which is possible because those fields have package access rather than private;
 * unbind drops the target and nulls every field. A binding instance supports a single unbind, and
 * a second call throws.
 */
package com.alneto.search.fragment.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks this binding as cleared.
   */
  private ShoppingFragment target;

  @UiThread
  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife raises an exception naming the quoted field when the
    // id is missing or, for the AsType variant, when the view is of the wrong class. The underline
    // views use plain findRequiredView because they are only used as View.
    target.mEducationLayout = Utils.findRequiredViewAsType(source, R.id.education_child_layout, "field 'mEducationLayout'", RelativeLayout.class);
    target.mTechnologyLayout = Utils.findRequiredViewAsType(source, R.id.technology_layout, "field 'mTechnologyLayout'", RelativeLayout.class);
    target.mCultureLayout = Utils.findRequiredViewAsType(source, R.id.culture_layout, "field 'mCultureLayout'", RelativeLayout.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", RelativeLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTextView1'", TextView.class);
    target.mBgView1 = Utils.findRequiredView(source, R.id.total_bg, "field 'mBgView1'");
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.shares_type, "field 'mTextView2'", TextView.class);
    target.mBgView2 = Utils.findRequiredView(source, R.id.shares_type_bg, "field 'mBgView2'");
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.bond_type, "field 'mTextView3'", TextView.class);
    target.mBgView3 = Utils.findRequiredView(source, R.id.bond_type_bg, "field 'mBgView3'");
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.admix_type, "field 'mTextView4'", TextView.class);
    target.mBgView4 = Utils.findRequiredView(source, R.id.admix_type_bg, "field 'mBgView4'");
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.etf_type, "field 'mTextView5'", TextView.class);
    target.mBgView5 = Utils.findRequiredView(source, R.id.etf_type_bg, "field 'mBgView5'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragment target = this.target;
    // Checking and clearing target before nulling the fields makes a repeated unbind fail at once
    // instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds references to the layout's views.
    target.mEducationLayout = null;
    target.mTechnologyLayout = null;
    target.mCultureLayout = null;
    target.mHistoryLayout = null;
    target.mSearchLayout = null;
    target.mTextView1 = null;
    target.mBgView1 = null;
    target.mTextView2 = null;
    target.mBgView2 = null;
    target.mTextView3 = null;
    target.mBgView3 = null;
    target.mTextView4 = null;
    target.mBgView4 = null;
    target.mTextView5 = null;
    target.mBgView5 = null;
  }
}
