/*
 * Runs the account registration form. The user types an account, asks for a verification code,
 * then enters the code and a password twice. The code button starts a countdown of about one
 * minute on a main-thread Handler, and the register button passes all four raw inputs to the
 * presenter. The presenter answers through the RegisterView callbacks: success closes the screen,
 * an error message is shown as a toast, and the code and tick callbacks do nothing here. onDestroy
 * removes any pending countdown tick so it cannot touch views after the screen is gone.
 */
package com.alneto.search.activity.login;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.mvp.presenter.login.RegisterPresenter;
import com.alneto.search.view.AutoHintEditText;
import com.alneto.search.view.TopBigTitleView;
import com.alneto.search.view.callback.RegisterView;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, RegisterView {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.password_login_layout)
    RelativeLayout mPwdLoginLayout;
    @BindView(R.id.account)
    AutoHintEditText mAccount;
    @BindView(R.id.dynamic_password)
    AutoHintEditText mDynamicPassword;
    @BindView(R.id.get_identify_code_btn)
    Button mIdentifyCodeBtn;
    @BindView(R.id.password)
    AutoHintEditText mPassword;
    @BindView(R.id.pwd_convert)
    CheckBox mPwdConvert;
    @BindView(R.id.confirm_password)
    AutoHintEditText mConfirmPwd;
    @BindView(R.id.confirm_pwd_convert)
    CheckBox mConfirmPwdConvert;
    @BindView(R.id.register)
    Button mRegister;

    /**
     * Seconds left before the code button works again. startCountdown resets it to 60 and each
     * tick lowers it before displaying it, so the first value shown is 59.
     */
    private int countdown = 60;
    /**
     * True while ticks are still scheduled; onClick ignores the code button while it is set.
     */
    private boolean counting;

    @Override
    protected BasePresenter createPresenter() {
        return createRegisterPresenter();
    }

    /**
     * Created on the UI thread, so every tick runs there and may update the button directly.
     */
    Handler handler = new Handler();
    // Ticks once a second until the code button can be pressed again
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown -= 1;
            // Trace: 60 becomes 59, which is shown and rescheduled, and so on down. At 1 the count
            // becomes 0, the else branch restores the button and no further tick is posted, about
            // 59 seconds after the first.
            if (countdown > 0) {
                counting = true;
                mIdentifyCodeBtn.setText("重发" + countdown + "S");
                mIdentifyCodeBtn.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.identify_code_btn_shape_disable));
                handler.postDelayed(countdownTask, 1000);
            } else {
                counting = false;
                mIdentifyCodeBtn.setText("获取验证码");
                mIdentifyCodeBtn.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.identify_code_btn_shape_selecte));
            }
        }
    };

    private void startCountdown() {
        // Removing any pending tick first keeps a restart from running two chains that would each
        // lower the count every second.
        stopCountdown();
        countdown = 60;
        // Posted with no delay, so the first tick runs on the next pass of the message loop.
        handler.post(countdownTask);
    }

    private void stopCountdown() {
        counting = false;
        handler.removeCallbacks(countdownTask);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_register_layout;
    }

    protected RegisterPresenter createRegisterPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        // The keyboard covers the form instead of resizing or panning the window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mTitleView.setTitle(R.string.login_register_user);
        mRegister.setOnClickListener(this);
        mIdentifyCodeBtn.setOnClickListener(this);
        mPwdConvert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The visible-password variation shows the typed characters; the plain
                    // password variation in the else branch masks them again.
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        mConfirmPwdConvert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mConfirmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mConfirmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        // Drops a typed line break
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an input of exactly one line break is dropped, by returning an empty
                // replacement. Returning null keeps the input as typed, so pasted text with a line
                // break inside it still gets through.
                if (source.toString().contentEquals("\n"))
                    return "";
                return null;
            }
        };
        // setFilters replaces the field's filter list, so this filter becomes the only one on each
        // of the four fields.
        mAccount.setFilters(new InputFilter[]{inputFilter});
        mPassword.setFilters(new InputFilter[]{inputFilter});
        mConfirmPwd.setFilters(new InputFilter[]{inputFilter});
        mDynamicPassword.setFilters(new InputFilter[]{inputFilter});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_identify_code_btn:
                // Taps during a countdown do nothing, so no second code request is sent.
                if (!counting) {
                    if (!TextUtils.isEmpty(mAccount.getText().toString())) {
                        ((RegisterPresenter) presenter).getIdentifyCode(mAccount.getText().toString(), 0);
                        startCountdown();
                    } else {
                        Toast.makeText(this, "账号不能为空", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.register:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the keyboard opened by any of the form's fields. The account field's
                // window token is enough because all the fields share one window.
                imm.hideSoftInputFromWindow(mAccount.getWindowToken(), 0);
                ((RegisterPresenter) presenter).register(mAccount.getText().toString(), mDynamicPassword.getText().toString(),
                        mPassword.getText().toString(), mConfirmPwd.getText().toString());
                break;
        }
    }

    @Override
    public void onCountdownTick(int time) {

    }

    @Override
    public void onCodeSuccess(String message) {

    }

    @Override
    public void onCodeError(String message) {

    }

    @Override
    public void onRegisterSuccess(String message) {
        Toast.makeText(this, "注册成功，请登录", Toast.LENGTH_SHORT).show();
        // Closing the screen returns to the screen that started it.
        finish();
    }

    @Override
    public void onRegisterError(String message) {
        // A null or empty message shows no toast at all.
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the ticks here keeps a pending countdownTask from running on a destroyed screen
        // and keeps the Handler from holding the activity.
        if (handler != null) {
            counting = false;
            handler.removeCallbacks(countdownTask);
        }
    }
}
