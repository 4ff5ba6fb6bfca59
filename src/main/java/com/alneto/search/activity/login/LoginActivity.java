/*
 * Login screen with two modes, password login and one-time-code login, switched by the blue title
 * bar, which shows one of the two layouts at a time. Clicks go through onClick to the
 * AccountPresenter this activity supplies as its presenter. Results come back through the
 * ResetPasswordView callbacks: success hands the response JSON back to the caller, and failure
 * clears the secret just entered. A Handler-driven countdown, shared through countdownSeconds and
 * isCountingDown, locks the code button while a code is pending and is stopped on destroy.
 */
package com.alneto.search.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.account.AccountPresenter;
import com.alneto.search.view.AutoHintEditText;
import com.alneto.search.view.TopBigTitleView;
import com.alneto.search.view.TopBlueSelectBarLayout;
import com.alneto.search.view.contract.ResetPasswordView;

public class LoginActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener,ResetPasswordView {
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitleBar;


    //密码登录view
    @BindView(R.id.account)
    AutoHintEditText mAccount;
    @BindView(R.id.password)
    AutoHintEditText mPassword;
    @BindView(R.id.login)
    Button mLogin;
    @BindView(R.id.register_new_user)
    TextView mRegisterNewUser;
    @BindView(R.id.forget_password)
    TextView mForgetPassword;
    @BindView(R.id.pwd_convert)
    CheckBox mPwdConvert;
    @BindView(R.id.password_login_layout)
    RelativeLayout mPwdLoginLayout;

    //动态码登录
    @BindView(R.id.dynamic_login_layout)
    RelativeLayout mDynamicLoginLayout;
    @BindView(R.id.dynamic_account)
    AutoHintEditText mDynamicAccount;
    @BindView(R.id.dynamic_password)
    AutoHintEditText mDynamicPassword;
    @BindView(R.id.get_identify_code_btn)
    Button mIdentifyCodeBtn;
    @BindView(R.id.dynamic_login)
    Button mDynamicLogin;

    /**
     * Seconds left on the resend lock. startCountdown resets it to 60, and each tick decrements it
     * before display, so the button shows 59 down to 1.
     */
    private int countdownSeconds = 60;
    /**
     * While this is true, onClick ignores code requests. It becomes true on the first tick, not at
     * the moment startCountdown posts the task.
     */
    private boolean isCountingDown;

    @Override
    protected BasePresenter createPresenter() {
        // The casts to AccountPresenter in onClick rely on this returning initExtra's presenter.
        return initExtra();
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Removing any pending tick first stops two postDelayed chains from running together and
        // decrementing twice per second.
        stopCountdown(); // 先停掉之前的
        countdownSeconds = 60;
        // post runs the first tick right away on the main thread instead of after one second.
        handler.post(countdownTask); // 启动任务
    }

    /**
     * 关闭倒计时
     */
    private void stopCountdown() {
        isCountingDown = false;
        handler.removeCallbacks(countdownTask);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_login_layout;
    }

    protected AccountPresenter initExtra() {
        return new AccountPresenter(this);
    }

    @Override
    protected void initData() {
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        mTitleView.setTitle(R.string.user_login_view);
        mBlueTitleBar.setChildTitle(getResources().getString(R.string.login_usual_password_login), getResources().getString(R.string.login_dynamic_password_login));
        mBlueTitleBar.setBlueTitleClickListener(this);

        mLogin.setOnClickListener(this);
        mRegisterNewUser.setOnClickListener(this);
        mForgetPassword.setOnClickListener(this);
        mIdentifyCodeBtn.setOnClickListener(this);
        mDynamicLogin.setOnClickListener(this);


        // Only the password-mode field is toggled: checked shows plain text, unchecked masks it.
        // The dynamic-code field is left as is.
        mPwdConvert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //设为明文
                if (isChecked) {
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {//设为密码
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                //收起键盘
                InputMethodManager imm0 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm0.hideSoftInputFromWindow(mAccount.getWindowToken(), 0);
                ((AccountPresenter) presenter).login(mAccount.getText().toString(), mPassword.getText().toString());
                break;
            case R.id.register_new_user:
                Intent intent = new Intent(this, WebActivity.class);
                // The title extra is passed as a string resource id, an int, and page refresh is
                // turned off.
                intent.putExtra("webUrl", "http://ww1.portal.example/51cc/m10000/register.php");
                intent.putExtra("title", R.string.login_register_user);
                intent.putExtra("canRefresh",false);
                startActivity(intent);
                break;
            case R.id.forget_password:
                Intent intent1 = new Intent(this, ForgetPasswordActivity.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.get_identify_code_btn:
                // While the countdown runs, taps on the code button do nothing, which allows about
                // one request per minute.
                if (!isCountingDown) {
                    // Only emptiness is checked; any non-empty text is sent as the phone number.
                    if (TextUtils.isEmpty(mDynamicAccount.getText().toString())) {
                        Toast.makeText(this, "输入正确的手机号码", Toast.LENGTH_LONG).show();
                        return;
                    }
                    ((AccountPresenter) presenter).requestVoiceCode(mDynamicAccount.getText().toString(), 1);
                    // The confirmation toast and the countdown follow the request call without
                    // checking its outcome.
                    Toast.makeText(this, "验证码已发送，请注意查收", Toast.LENGTH_LONG).show();
                    startCountdown();
                }
                break;
            case R.id.dynamic_login:
                //收起键盘
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(mDynamicAccount.getWindowToken(), 0);
                ((AccountPresenter) presenter).verifyCode(mDynamicAccount.getText().toString(), mDynamicPassword.getText().toString());
                break;

        }
    }

    @Override
    public void onLoginSucceeded(String json) {
        // The server JSON goes back to the caller under the "data" extra with RESULT_OK.
        Intent intent =new Intent();
        intent.putExtra("data",json);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onLoginFailed(String err) {
        Toast.makeText(this,getResources().getString(R.string.login_fail),Toast.LENGTH_LONG).show();
        // Only the secret field of the visible mode is cleared; the account text is kept so the
        // user can retry.
        if(mPwdLoginLayout.getVisibility() == View.VISIBLE) {
            mPassword.setText("");
        }else if(mDynamicLoginLayout.getVisibility() == View.VISIBLE) {
            mDynamicPassword.setText("");
        }
    }

    @Override
    public void onNotified(int count) {

    }

    @Override
    public void onTextEvent(String event) {

    }

    @Override
    public void onTextUpdated(String text) {

    }

    @Override
    public void onTitleClick(int position) {
        // Position 0 shows the password form and 1 the code form; any other position leaves both
        // layouts unchanged.
        switch (position) {
            case 0://通常登录
                mPwdLoginLayout.setVisibility(View.VISIBLE);
                mDynamicLoginLayout.setVisibility(View.GONE);
                break;
            case 1://动态码登录

                mPwdLoginLayout.setVisibility(View.GONE);
                mDynamicLoginLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    Handler handler = new Handler();
    /**
     * Each tick decrements first. It then either reposts itself one second later and shows the
     * seconds left, or, at 0, clears the lock and restores the label. For example, after
     * startCountdown the first run shows 59, and the sixtieth run reaches 0 and ends the chain.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds > 0) {
                isCountingDown = true;
                mIdentifyCodeBtn.setText("重发" + countdownSeconds + "S");
                handler.postDelayed(this, 1000);
            } else {
                isCountingDown = false;
                mIdentifyCodeBtn.setText("获取验证码");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick keeps the runnable from touching the button after the activity
        // is gone.
        if (handler != null) {
            isCountingDown = false;
            handler.removeCallbacks(countdownTask);
        }
    }
}
