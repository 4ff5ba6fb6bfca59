/*
 * Assigns the money calculator's six views to the fragment's fields when built with the fragment
 * and its root view, and clears them in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails if an id is missing or the view has the wrong type.
 * unbind may run only once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.alneto.search.fragment.calculator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.AutoHintEditText;

public class CalculatorMoneyManagerFragment_ViewBinding implements Unbinder {
  private CalculatorMoneyManagerFragment target;

  @UiThread
  public CalculatorMoneyManagerFragment_ViewBinding(CalculatorMoneyManagerFragment target, View source) {
    this.target = target;

    target.mPrincipalInput = Utils.findRequiredViewAsType(source, R.id.principal_input, "field 'mPrincipalInput'", AutoHintEditText.class);
    target.mRateInput = Utils.findRequiredViewAsType(source, R.id.rate_input, "field 'mRateInput'", AutoHintEditText.class);
    target.mDaysInput = Utils.findRequiredViewAsType(source, R.id.days_input, "field 'mDaysInput'", AutoHintEditText.class);
    target.mInterestText = Utils.findRequiredViewAsType(source, R.id.interest_text, "field 'mInterestText'", TextView.class);
    target.mTotalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'mTotalText'", TextView.class);
    target.mCalculateBtn = Utils.findRequiredViewAsType(source, R.id.calculate_btn, "field 'mCalculateBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculatorMoneyManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail fast instead of
    // touching a released fragment.
    this.target = null;

    target.mPrincipalInput = null;
    target.mRateInput = null;
    target.mDaysInput = null;
    target.mInterestText = null;
    target.mTotalText = null;
    target.mCalculateBtn = null;
  }
}
