/*
 * Wires the views of a personal tax calculator screen into the fields of
 * CalculatorPersonTaxFragment and later releases them. The constructor looks up each view by id in
 * the given source view and stores it, type-checked, into the matching package-visible field of
 * the target fragment. unbind reverses this by clearing every field. The binding keeps its own
 * reference to the fragment, which unbind also uses as a one-shot flag: it may run only once after
 * construction, and a second call fails.
 */
package com.alneto.search.fragment.calculator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.AutoHintEditText;

/**
 * Holds one fragment's view references from construction until unbind, so each inflated view
 * hierarchy needs its own instance.
 */
public class CalculatorPersonTaxFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private CalculatorPersonTaxFragment target;

  /**
   * Must run on the UI thread after source has been inflated with the fragment's layout. A missing
   * id, or a view of the wrong class, makes Utils throw an error that names the field from the
   * description string, so the layout ids and these lookups must stay in step.
   */
  @UiThread
  public CalculatorPersonTaxFragment_ViewBinding(CalculatorPersonTaxFragment target, View source) {
    this.target = target;

    target.mPersonWagesLayout = Utils.findRequiredViewAsType(source, R.id.person_wages_layout, "field 'mPersonWagesLayout'", RelativeLayout.class);
    target.mAnnualBonusLayout = Utils.findRequiredViewAsType(source, R.id.annual_bonus_layout, "field 'mAnnualBonusLayout'", RelativeLayout.class);
    target.mTitlePersonWages = Utils.findRequiredViewAsType(source, R.id.person_wages_title, "field 'mTitlePersonWages'", TextView.class);
    target.mTitleAnnualBonus = Utils.findRequiredViewAsType(source, R.id.annual_bonus_title, "field 'mTitleAnnualBonus'", TextView.class);
    target.mMoneyInput = Utils.findRequiredViewAsType(source, R.id.total_money_input, "field 'mMoneyInput'", AutoHintEditText.class);
    target.mCalculateBtn = Utils.findRequiredViewAsType(source, R.id.calculate_btn, "field 'mCalculateBtn'", Button.class);
    target.mIncomeTaxText = Utils.findRequiredViewAsType(source, R.id.income_tax_text, "field 'mIncomeTaxText'", TextView.class);
    target.mHandPayText = Utils.findRequiredViewAsType(source, R.id.hand_pay_text, "field 'mHandPayText'", TextView.class);
    target.mYearBonusInput = Utils.findRequiredViewAsType(source, R.id.year_bonus_input, "field 'mYearBonusInput'", AutoHintEditText.class);
    target.mYearBonusCalculateBtn = Utils.findRequiredViewAsType(source, R.id.year_bonus_calculate, "field 'mYearBonusCalculateBtn'", Button.class);
    target.mBonusPersonTaxText = Utils.findRequiredViewAsType(source, R.id.bonus_pension_funds_text, "field 'mBonusPersonTaxText'", TextView.class);
    target.mBonusInHandsText = Utils.findRequiredViewAsType(source, R.id.bonus_medical_care_text, "field 'mBonusInHandsText'", TextView.class);
    // The two indicator views are stored as plain View, so no class check is made for them.
    target.mIndicatorWages = Utils.findRequiredView(source, R.id.indicator_wages, "field 'mIndicatorWages'");
    target.mIndicatorBonus = Utils.findRequiredView(source, R.id.indicator_bonus, "field 'mIndicatorBonus'");
    target.mReverseInput = Utils.findRequiredViewAsType(source, R.id.reverse_input, "field 'mReverseInput'", AutoHintEditText.class);
    target.mMedicalInput = Utils.findRequiredViewAsType(source, R.id.medical_input, "field 'mMedicalInput'", AutoHintEditText.class);
    target.mUnemploymentInput = Utils.findRequiredViewAsType(source, R.id.unemployment_input, "field 'mUnemploymentInput'", AutoHintEditText.class);
    target.mDangerInput = Utils.findRequiredViewAsType(source, R.id.danger_input, "field 'mDangerInput'", AutoHintEditText.class);
    target.mPregnantInput = Utils.findRequiredViewAsType(source, R.id.pregnant_input, "field 'mPregnantInput'", AutoHintEditText.class);
    target.mHouseInput = Utils.findRequiredViewAsType(source, R.id.house_input, "field 'mHouseInput'", AutoHintEditText.class);
  }

  /**
   * Call at most once per binding; nulling the fields lets the views be released while the
   * fragment object itself lives on.
   */
  @Override
  @CallSuper
  public void unbind() {
    CalculatorPersonTaxFragment target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there must also be added
    // here, or the fragment keeps holding that view.
    target.mPersonWagesLayout = null;
    target.mAnnualBonusLayout = null;
    target.mTitlePersonWages = null;
    target.mTitleAnnualBonus = null;
    target.mMoneyInput = null;
    target.mCalculateBtn = null;
    target.mIncomeTaxText = null;
    target.mHandPayText = null;
    target.mYearBonusInput = null;
    target.mYearBonusCalculateBtn = null;
    target.mBonusPersonTaxText = null;
    target.mBonusInHandsText = null;
    target.mIndicatorWages = null;
    target.mIndicatorBonus = null;
    target.mReverseInput = null;
    target.mMedicalInput = null;
    target.mUnemploymentInput = null;
    target.mDangerInput = null;
    target.mPregnantInput = null;
    target.mHouseInput = null;
  }
}
