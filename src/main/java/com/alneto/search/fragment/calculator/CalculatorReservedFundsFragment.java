/*
 * Computes contribution amounts from a monthly base and two percentage rates, and shows them in
 * three text views. initView attaches the click listener and builds the two number formats. A
 * click on the calculate button runs calculate, which reads the four inputs, validates them,
 * clamps the base against a city average, and writes the results through formatMoney. The view
 * fields are filled in by CalculatorReservedFundsFragment_ViewBinding.
 */
package com.alneto.search.fragment.calculator;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.view.AutoHintEditText;

import java.text.DecimalFormat;

public class CalculatorReservedFundsFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.average_input)
    AutoHintEditText mMaverageInput;
    @BindView(R.id.unit_input)
    AutoHintEditText mUnitInput;
    @BindView(R.id.person_input)
    AutoHintEditText mPersonInput;
    @BindView(R.id.city_average_input)
    AutoHintEditText mCityAverageInput;
    @BindView(R.id.pension_funds_text)
    TextView mPensionFundsText;
    @BindView(R.id.medical_care_text)
    TextView mMedicalCareText;
    @BindView(R.id.unemployment_text)
    TextView mUnemploymentText;
    @BindView(R.id.calculate_btn)
    Button mCalculateBtn;


    /**
     * Used for values whose fractional part is 0.01 or more, and always prints two decimals; both
     * formats are created in initView, so formatMoney relies on initView having run.
     */
    DecimalFormat decimalFormat;
    DecimalFormat integerFormat;


    @Override
    protected void initView() {
        mCalculateBtn.setOnClickListener(this);

        decimalFormat = new DecimalFormat("######0.00");
        integerFormat = new DecimalFormat("######0");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calcutor_reserved_funds_layout;
    }

    /**
     * No presenter backs this screen; all the work happens in calculate.
     */
    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only the calculate button is registered with this listener, so any other id falls
        // through untouched.
        switch (view.getId()) {
            case R.id.calculate_btn:
                calculate();
                break;
        }
    }

    private void calculate() {
        double maxInput = 0;
        double unitInput = 0;
        double personInput = 0;
        double cityAverageInput = 0;

        // An empty field falls back to its hint text, so the hint doubles as the default value.
        // Any failure while reading or parsing either the text or the hint shows a toast and
        // returns without changing the results.
        try {
            String s1 = mMaverageInput.getText().toString();
            maxInput = Double.parseDouble(TextUtils.isEmpty(s1) ? mMaverageInput.getHint().toString() : s1);

            String s2 = mUnitInput.getText().toString();
            unitInput = Double.parseDouble(TextUtils.isEmpty(s2) ? mUnitInput.getHint().toString() : s2);

            String s3 = mPersonInput.getText().toString();
            personInput = Double.parseDouble(TextUtils.isEmpty(s3) ? mPersonInput.getHint().toString() : s3);

            String s4 = mCityAverageInput.getText().toString();
            cityAverageInput = Double.parseDouble(TextUtils.isEmpty(s4) ? mCityAverageInput.getHint().toString() : s4);

        } catch (Exception e) {
            Toast.makeText(getActivity(), "请输入数字", Toast.LENGTH_LONG).show();
            return;
        }

        // The city average is not checked here: a zero or negative value simply turns off the
        // clamp below.
        if (maxInput <= 0 || unitInput <= 0 || personInput <= 0) {
            Toast.makeText(getActivity(), "请输入正确数字", Toast.LENGTH_LONG).show();
            return;
        }

        // Keep the contribution base between 60% and 300% of the city average, when that average is positive
        if (cityAverageInput > 0 && maxInput < cityAverageInput * 0.6) {
            // With a city average of 5000, a base of 2000 becomes 3000 and a base of 20000 becomes
            // 15000, while a base of 8000 is left unchanged.
            maxInput = cityAverageInput * 0.6;
        } else if (cityAverageInput > 0 && maxInput > cityAverageInput * 3) {
            maxInput = cityAverageInput * 3;
        }


        // The rates are percentages. A base of 3000 with a unit rate of 12 and a person rate of 8
        // gives 360 for the unit share, 240 for the person share and 600 for their sum, shown in
        // the medical, unemployment and pension views respectively.
        mMedicalCareText.setText(String.valueOf(formatMoney(maxInput * unitInput / 100)));
        mUnemploymentText.setText(String.valueOf(formatMoney(maxInput * personInput / 100)));
        mPensionFundsText.setText(String.valueOf(formatMoney(maxInput * (unitInput + personInput) / 100)));
    }


    /**
     * Drops the decimals when the fractional part is under 0.01. For example, 360.0 and 360.004
     * both give 360, while 123.456 gives 123.46.
     */
    private String formatMoney(double money) {
        if(Math.abs(money - Math.floor(money)) >= 0.01){
            return decimalFormat.format(money);
        } else {
            return integerFormat.format(money);
        }
    }
}
