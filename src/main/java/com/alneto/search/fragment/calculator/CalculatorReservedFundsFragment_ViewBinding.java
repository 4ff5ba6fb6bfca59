/*
 * Connects the eight views of the reserved funds calculator layout to the fields of
 * CalculatorReservedFundsFragment and clears them again. The constructor looks up each id in the
 * inflated source view and assigns the view, type-checked, to the matching fragment field. unbind
 * nulls those fields and its own target reference, so it may run only once.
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

public class CalculatorReservedFundsFragment_ViewBinding implements Unbinder {
  private CalculatorReservedFundsFragment target;

  /**
   * Each id must exist in source with the listed class, or Utils throws an error naming the field.
   * calculate_btn is the same id that the fragment's onClick switches on.
   */
  @UiThread
  public CalculatorReservedFundsFragment_ViewBinding(CalculatorReservedFundsFragment target,
      View source) {
    this.target = target;

    target.mMaverageInput = Utils.findRequiredViewAsType(source, R.id.average_input, "field 'mMaverageInput'", AutoHintEditText.class);
    target.mUnitInput = Utils.findRequiredViewAsType(source, R.id.unit_input, "field 'mUnitInput'", AutoHintEditText.class);
    target.mPersonInput = Utils.findRequiredViewAsType(source, R.id.person_input, "field 'mPersonInput'", AutoHintEditText.class);
    target.mCityAverageInput = Utils.findRequiredViewAsType(source, R.id.city_average_input, "field 'mCityAverageInput'", AutoHintEditText.class);
    target.mPensionFundsText = Utils.findRequiredViewAsType(source, R.id.pension_funds_text, "field 'mPensionFundsText'", TextView.class);
    target.mMedicalCareText = Utils.findRequiredViewAsType(source, R.id.medical_care_text, "field 'mMedicalCareText'", TextView.class);
    target.mUnemploymentText = Utils.findRequiredViewAsType(source, R.id.unemployment_text, "field 'mUnemploymentText'", TextView.class);
    target.mCalculateBtn = Utils.findRequiredViewAsType(source, R.id.calculate_btn, "field 'mCalculateBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculatorReservedFundsFragment target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor: every field bound there is nulled here.
    target.mMaverageInput = null;
    target.mUnitInput = null;
    target.mPersonInput = null;
    target.mCityAverageInput = null;
    target.mPensionFundsText = null;
    target.mMedicalCareText = null;
    target.mUnemploymentText = null;
    target.mCalculateBtn = null;
  }
}
