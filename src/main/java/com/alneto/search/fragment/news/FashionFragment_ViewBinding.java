/*
 * Connects FashionFragment's annotated fields to views found under a root view, and clears them
 * again later. The constructor looks up each id under source and assigns the matching field.
 * unbind drops the target and nulls every field, and it can succeed only once per instance.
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

public class FashionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private FashionFragment target;

  /**
   * Every lookup is required: a missing id, or a view that is not of the stated class, throws, and
   * the quoted field name appears in that error. Must be called on the UI thread.
   */
  @UiThread
  public FashionFragment_ViewBinding(FashionFragment target, View source) {
    this.target = target;

    target.mFashionLayout = Utils.findRequiredViewAsType(source, R.id.fashion_child_layout, "field 'mFashionLayout'", RelativeLayout.class);
    target.mShoppingLayout = Utils.findRequiredViewAsType(source, R.id.shopping_layout, "field 'mShoppingLayout'", RelativeLayout.class);
    target.mTourLayout = Utils.findRequiredViewAsType(source, R.id.tour_layout, "field 'mTourLayout'", RelativeLayout.class);
    target.mFoodLayout = Utils.findRequiredViewAsType(source, R.id.food_layout, "field 'mFoodLayout'", RelativeLayout.class);
    target.mChildrenLayout = Utils.findRequiredViewAsType(source, R.id.children_layout, "field 'mChildrenLayout'", RelativeLayout.class);
    target.mHealthyLayout = Utils.findRequiredViewAsType(source, R.id.healthy_layout, "field 'mHealthyLayout'", RelativeLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTextView1'", TextView.class);
    // Underline fields are plain View, so this lookup checks only that the view exists, not its
    // type.
    target.mBgView1 = Utils.findRequiredView(source, R.id.total_bg, "field 'mBgView1'");
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.shares_type, "field 'mTextView2'", TextView.class);
    target.mBgView2 = Utils.findRequiredView(source, R.id.shares_type_bg, "field 'mBgView2'");
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.bond_type, "field 'mTextView3'", TextView.class);
    target.mBgView3 = Utils.findRequiredView(source, R.id.bond_type_bg, "field 'mBgView3'");
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.admix_type, "field 'mTextView4'", TextView.class);
    target.mBgView4 = Utils.findRequiredView(source, R.id.admix_type_bg, "field 'mBgView4'");
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.etf_type, "field 'mTextView5'", TextView.class);
    target.mBgView5 = Utils.findRequiredView(source, R.id.etf_type_bg, "field 'mBgView5'");
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.lof_type, "field 'mTextView6'", TextView.class);
    target.mBgView6 = Utils.findRequiredView(source, R.id.lof_type_bg, "field 'mBgView6'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FashionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the null check.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.mFashionLayout = null;
    target.mShoppingLayout = null;
    target.mTourLayout = null;
    target.mFoodLayout = null;
    target.mChildrenLayout = null;
    target.mHealthyLayout = null;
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
    target.mTextView6 = null;
    target.mBgView6 = null;
  }
}
