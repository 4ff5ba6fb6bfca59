/*
 * Computes simple interest from a principal, a rate and a number of days, then shows the interest
 * and the principal plus interest. initView attaches the click listener and builds the two-decimal
 * formatter that onClick uses. onClick reads the three inputs through valueOf, rejects bad input
 * with a toast, then writes both results. No presenter is created.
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

/**
 * 理财计算：本金按年化收益率和天数计算收益与本息合计（一年按365天）。
 */
public class CalculatorMoneyManagerFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.principal_input)
    AutoHintEditText mPrincipalInput;
    @BindView(R.id.rate_input)
    AutoHintEditText mRateInput;
    @BindView(R.id.days_input)
    AutoHintEditText mDaysInput;
    @BindView(R.id.interest_text)
    TextView mInterestText;
    @BindView(R.id.total_text)
    TextView mTotalText;
    @BindView(R.id.calculate_btn)
    Button mCalculateBtn;

    DecimalFormat decimalFormat;

    @Override
    protected void initView() {
        mCalculateBtn.setOnClickListener(this);
        // The pattern always keeps two decimals and at least one integer digit, so 0.5 shows as
        // 0.50.
        decimalFormat = new DecimalFormat("######0.00");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calcutor_money_manager_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        double principal;
        double rate;
        double days;
        try {
            principal = valueOf(mPrincipalInput);
            rate = valueOf(mRateInput);
            days = valueOf(mDaysInput);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "请输入数字", Toast.LENGTH_LONG).show();
            return;
        }
        // Any zero or negative input stops here with a toast and leaves the previous results on
        // screen.
        if (principal <= 0 || rate <= 0 || days <= 0) {
            Toast.makeText(getActivity(), "请输入正确数字", Toast.LENGTH_LONG).show();
            return;
        }
        // The rate is a yearly percentage. For example, 10000 at 4 for 90 days gives
        // 10000*4/100*90/365 ≈ 98.63, for a total of 10098.63.
        double interest = principal * rate / 100 * days / 365;
        mInterestText.setText(decimalFormat.format(interest));
        mTotalText.setText(decimalFormat.format(principal + interest));
    }

    private double valueOf(AutoHintEditText input) {
        String s = input.getText().toString();
        // An empty field falls back to its hint text. If the text or the hint is not a number,
        // parseDouble throws, and onClick shows the enter-a-number toast.
        return Double.parseDouble(TextUtils.isEmpty(s) ? input.getHint().toString() : s);
    }
}
