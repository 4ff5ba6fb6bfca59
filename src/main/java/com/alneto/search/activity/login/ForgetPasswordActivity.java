/*
 * Resets a password: the user enters an account, asks for a verification code, then types a new
 * password twice. The code button asks AccountPresenter for a code and starts a 60-second
 * countdown in which a Handler reposts countdownRunnable, while isCounting blocks new requests.
 * Confirm checks that the two passwords match and pass StringTypes.isValidPassword before handing
 * account, code and both passwords to the presenter. Results return through ResetPasswordView
 * callbacks that show toasts, finishing on success, and onDestroy stops the countdown so no tick
 * runs after the activity is gone.
 */
package com.alneto.search.activity.login;

import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.account.AccountPresenter;
import com.alneto.search.util.StringTypes;
import com.alneto.search.view.TopBigTitleView;
import com.alneto.search.view.contract.ResetPasswordView;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, ResetPasswordView {
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.account)
    EditText mAccount;
    @BindView(R.id.identify_code)
    EditText mIdentifyCode;
    @BindView(R.id.new_pwd)
    EditText mNewPwd;
    @BindView(R.id.new_pwd_confirm)
    EditText mNewPwdConfirm;
    @BindView(R.id.pwd_convert)
    CheckBox mPwdConvert;
    @BindView(R.id.pwd_confirm_convert)
    CheckBox mPwdConvertConfirm;
    @BindView(R.id.confirm)
    Button mConfirmBtn;

    @BindView(R.id.get_identify_code_btn)
    Button mGetIdentifyCodeBtn;

    /**
     * Set to true by the runnable's first tick, not by startCountdown, and false again when the
     * count ends or is stopped.
     */
    private boolean isCounting;
    /**
     * Seconds left; reset to 60 on every start.
     */
    private int countdown = 60;
    /**
     * Created while the activity is constructed on the main thread, so the ticks it runs may
     * update views.
     */
    Handler handler = new Handler();

    @Override
    protected BasePresenter createPresenter() {
        // onClick casts presenter to AccountPresenter, which holds as long as initExtra returns
        // one.
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_reset_password_layout;
    }

    protected AccountPresenter initExtra() {
        return new AccountPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.login_forget_password);
        mConfirmBtn.setOnClickListener(this);
        mGetIdentifyCodeBtn.setOnClickListener(this);
        setPasswordToggles();
    }

    private void setPasswordToggles() {
        mPwdConvert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // The visible-password variation shows the typed text and the password
                    // variation masks it; each checkbox only switches its own field.
                    mNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        mPwdConvertConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mNewPwdConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mNewPwdConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_identify_code_btn:
                // Taps during a running countdown are ignored.
                if (!isCounting) {
                    // An empty account shows a toast and leaves the switch without a request or
                    // countdown.
                    if (TextUtils.isEmpty(mAccount.getText().toString())) {
                        Toast.makeText(this, "输入正确的账号", Toast.LENGTH_LONG).show();
                        break;
                    }
                    ((AccountPresenter) presenter).requestVoiceCode(mAccount.getText().toString(), 3);
                    // The toast and countdown start as soon as the request is issued, without
                    // waiting for onCodeSent.
                    Toast.makeText(this, "验证码已发送，请注意查收", Toast.LENGTH_LONG).show();
                    startCountdown();
                }
                break;
            case R.id.confirm:
                // Equality is checked first, so mismatched entries are reported before any format
                // rule.
                if (!mNewPwd.getText().toString().equals(mNewPwdConfirm.getText().toString())) {
                    Toast.makeText(this, "两次密码不一致，请检查", Toast.LENGTH_LONG).show();
                    break;
                }
                if (!StringTypes.isValidPassword(mNewPwd.getText().toString())
                        || !StringTypes.isValidPassword(mNewPwdConfirm.getText().toString())) {
                    Toast.makeText(this, "密码由8-16位字符组成，包括数字和字母", Toast.LENGTH_LONG).show();
                    break;
                }
                ((AccountPresenter) presenter).register(mAccount.getText().toString(),
                        mIdentifyCode.getText().toString(),
                        mNewPwd.getText().toString(),
                        mNewPwdConfirm.getText().toString());
                break;
        }
    }

    private void startCountdown() {
        // Removing any pending tick first keeps two countdown chains from running at once.
        stopCountdown();
        // The first tick runs at once and decrements first, so the button counts 59 down to 1, one
        // second apart, and resets on the tick that reaches 0.
        countdown = 60;
        handler.post(countdownRunnable);
    }

    private void stopCountdown() {
        isCounting = false;

        handler.removeCallbacks(countdownRunnable);
    }

    @Override
    protected void onDestroy() {
        // Stopped before super so no posted tick touches views after destruction.
        stopCountdown();
        super.onDestroy();
    }

    @Override
    public void onCodeSent(String message) {

    }

    @Override
    public void onCodeFailed(String error) {

    }

    // Ticks once per second, updating the resend button until the countdown ends
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Decrementing before the check means the label never shows the starting value of 60.
            countdown--;
            if (countdown > 0) {
                isCounting = true;

                mGetIdentifyCodeBtn.setText("重发" + countdown + "S");
                mGetIdentifyCodeBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.identify_code_btn_shape_disable));
                // Reschedules itself one second later; the chain ends when countdown reaches 0 or
                // stopCountdown removes it.
                handler.postDelayed(countdownRunnable, 1000);
            } else {
                // Restores the original label and background, and clearing isCounting lets the
                // next tap request a new code.
                isCounting = false;
                mGetIdentifyCodeBtn.setText("获取验证码");
                mGetIdentifyCodeBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.identify_code_btn_shape_selecte));
            }
        }
    };

    @Override
    public void showMessage(int resource) {
        // The presenter passes a string resource id, resolved here to text.
        String text = getResources().getString(resource);
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResetSuccess(String msg) {
        Toast.makeText(this, "重置成功", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onResetFailed(String error) {
        // The error text is appended directly after a fixed prefix.
        Toast.makeText(this, "失败" + error, Toast.LENGTH_LONG).show();
    }
}
