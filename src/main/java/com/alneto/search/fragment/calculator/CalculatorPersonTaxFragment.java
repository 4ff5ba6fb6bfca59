/*
 * Computes monthly income tax and take-home pay from a salary, and the tax on a year-end bonus, on
 * two pages switched by their title views. initView puts one listener on both titles and both
 * buttons, creates the formatter and opens the wages page. onClick routes by view id to showPage,
 * calculateWages or calculateBonus. Both calculations read inputs through valueOf and share tax,
 * which looks up a bracket in the parallel arrays.
 */
package com.alneto.search.fragment.calculator;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alneto.search.R;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.view.AutoHintEditText;

import java.text.DecimalFormat;

/**
 * 个税计算：工资页按月工资减去个人缴纳的五险一金和起征点计税，年终奖页按奖金除以12所在的税率计税。
 */
public class CalculatorPersonTaxFragment extends BaseFragment implements View.OnClickListener {
    RelativeLayout mPersonWagesLayout;
    RelativeLayout mAnnualBonusLayout;
    TextView mTitlePersonWages;
    TextView mTitleAnnualBonus;
    AutoHintEditText mMoneyInput;
    Button mCalculateBtn;
    TextView mIncomeTaxText;
    TextView mHandPayText;
    AutoHintEditText mYearBonusInput;
    Button mYearBonusCalculateBtn;
    TextView mBonusPersonTaxText;
    TextView mBonusInHandsText;
    View mIndicatorWages;
    View mIndicatorBonus;
    AutoHintEditText mReverseInput;
    AutoHintEditText mMedicalInput;
    AutoHintEditText mUnemploymentInput;
    AutoHintEditText mDangerInput;
    AutoHintEditText mPregnantInput;
    AutoHintEditText mHouseInput;

    /** 起征点（元/月） */
    private static final double THRESHOLD = 5000;
    /** 月度税率表：应纳税所得额上限、税率、速算扣除数 */
    private static final double[] LIMITS = {3000, 12000, 25000, 35000, 55000, 80000, Double.MAX_VALUE};
    /**
     * RATES and DEDUCTIONS are indexed in step with LIMITS, so all three arrays must keep the same
     * length and order.
     */
    private static final double[] RATES = {0.03, 0.10, 0.20, 0.25, 0.30, 0.35, 0.45};
    private static final double[] DEDUCTIONS = {0, 210, 1410, 2660, 4410, 7160, 15160};

    DecimalFormat decimalFormat;

    @Override
    protected void initView() {
        decimalFormat = new DecimalFormat("######0.00");
        mTitlePersonWages.setOnClickListener(this);
        mTitleAnnualBonus.setOnClickListener(this);
        mCalculateBtn.setOnClickListener(this);
        mYearBonusCalculateBtn.setOnClickListener(this);
        showPage(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calcutor_person_tax_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_wages_title:
                showPage(true);
                break;
            case R.id.annual_bonus_title:
                showPage(false);
                break;
            case R.id.calculate_btn:
                calculateWages();
                break;
            case R.id.year_bonus_calculate:
                calculateBonus();
                break;
        }
    }

    /**
     * Page layouts use GONE so the hidden page takes no space, while indicators use INVISIBLE so
     * the tab row keeps its width.
     */
    private void showPage(boolean wages) {
        mPersonWagesLayout.setVisibility(wages ? View.VISIBLE : View.GONE);
        mIndicatorWages.setVisibility(wages ? View.VISIBLE : View.INVISIBLE);
        mAnnualBonusLayout.setVisibility(wages ? View.GONE : View.VISIBLE);
        mIndicatorBonus.setVisibility(wages ? View.INVISIBLE : View.VISIBLE);
    }

    private void calculateWages() {
        double salary;
        double rates;
        try {
            salary = valueOf(mMoneyInput);
            rates = valueOf(mReverseInput) + valueOf(mMedicalInput) + valueOf(mUnemploymentInput)
                    + valueOf(mDangerInput) + valueOf(mPregnantInput) + valueOf(mHouseInput);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "请输入数字", Toast.LENGTH_LONG).show();
            return;
        }
        // A zero total rate is allowed and means no contributions; the salary itself must be
        // positive.
        if (salary <= 0 || rates < 0) {
            Toast.makeText(getActivity(), "请输入正确数字", Toast.LENGTH_LONG).show();
            return;
        }
        // For example, a salary of 10000 with rates summing to 22.5 gives insurance of 2250 and
        // taxable income of 2750. That falls in the 3% bracket, so the tax is 82.50 and take-home
        // pay is 7667.50.
        double insurance = salary * rates / 100;
        double taxable = salary - insurance - THRESHOLD;
        // Passing taxable as both arguments makes the monthly amount choose its own bracket. A
        // taxable amount at or below zero gives no tax.
        double tax = tax(taxable, taxable);
        mIncomeTaxText.setText(decimalFormat.format(tax));
        mHandPayText.setText(decimalFormat.format(salary - insurance - tax));
    }

    private void calculateBonus() {
        double bonus;
        try {
            bonus = valueOf(mYearBonusInput);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "请输入数字", Toast.LENGTH_LONG).show();
            return;
        }
        if (bonus <= 0) {
            Toast.makeText(getActivity(), "请输入正确数字", Toast.LENGTH_LONG).show();
            return;
        }
        // 年终奖除以12确定税率，整笔奖金按该税率计税
        double tax = tax(bonus, bonus / 12);
        // For example, a bonus of 36000 gives 3000 per month, which is not above the first limit.
        // The tax is therefore 36000*0.03 = 1080, leaving 34920 in hand.
        mBonusPersonTaxText.setText(decimalFormat.format(tax));
        mBonusInHandsText.setText(decimalFormat.format(bonus - tax));
    }

    /**
     * Tax on income at the bracket that bracketBase falls in; nothing when income is not positive.
     */
    private double tax(double income, double bracketBase) {
        if (income <= 0) {
            return 0;
        }
        int i = 0;
        // The loop steps past each limit the base exceeds. The last limit is Double.MAX_VALUE, so
        // i stays inside the arrays for any finite base. A base of 20000, for instance, passes
        // 3000 and 12000 and stops at index 2.
        while (bracketBase > LIMITS[i]) {
            i++;
        }
        // The deduction makes a flat rate on the whole income match tiered taxation for the
        // monthly case: 20000*0.20-1410 = 2590 = 90+900+1600.
        return income * RATES[i] - DEDUCTIONS[i];
    }

    /**
     * An empty field falls back to its hint, as in CalculatorReservedFundsFragment.
     */
    private double valueOf(AutoHintEditText input) {
        String s = input.getText().toString();
        // Non-numeric text, or a non-numeric hint behind an empty field, makes parseDouble throw.
        // Both callers catch that exception and show a toast.
        return Double.parseDouble(TextUtils.isEmpty(s) ? input.getHint().toString() : s);
    }
}
