/*
 * Fills FinanceFragment's annotated fields with views found under a root view and clears them on
 * unbind. The constructor looks up each id under source, and unbind nulls the target and every
 * field, failing if it is called again.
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

public class FinanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to detect a repeated call.
   */
  private FinanceFragment target;

  /**
   * Runs on the UI thread. A missing id, or a view of the wrong class, throws an error naming the
   * quoted field.
   */
  @UiThread
  public FinanceFragment_ViewBinding(FinanceFragment target, View source) {
    this.target = target;

    target.mFinanceLayout = Utils.findRequiredViewAsType(source, R.id.finance_layout, "field 'mFinanceLayout'", RelativeLayout.class);
    target.mStockLayout = Utils.findRequiredViewAsType(source, R.id.stock_layout, "field 'mStockLayout'", RelativeLayout.class);
    target.mNewsLayout = Utils.findRequiredViewAsType(source, R.id.news_layout, "field 'mNewsLayout'", RelativeLayout.class);
    target.mHouseLayout = Utils.findRequiredViewAsType(source, R.id.house_layout, "field 'mHouseLayout'", RelativeLayout.class);
    target.mCarLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'mCarLayout'", RelativeLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTextView1'", TextView.class);
    // Underline views are bound as plain View, so only their presence is checked.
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

  /**
   * Overrides must call this method. The null check makes a second call throw rather than silently
   * do nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the views it was bound to.
    target.mFinanceLayout = null;
    target.mStockLayout = null;
    target.mNewsLayout = null;
    target.mHouseLayout = null;
    target.mCarLayout = null;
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
