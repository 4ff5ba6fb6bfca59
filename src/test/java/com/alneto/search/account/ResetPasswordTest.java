/*
 * Drives the forgotten-password and registration screens under Robolectric against the stub
 * account server, then proves each new password by logging in with it. Each flow requests a code,
 * reads it back from AccountApi.CODES, types it in and waits for the screen to finish. Before the
 * successful reset, the reset flow checks that a password mismatch and a wrong code are both
 * refused.
 */
package com.alneto.search.account;

import static com.alneto.search.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.login.ForgetPasswordActivity;
import com.alneto.search.activity.login.LoginActivity;
import com.alneto.search.activity.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;

/** Reset password (and register, on the same fun=4) with a code, then log in with the new password. */
public class ResetPasswordTest extends AppTest {

    /**
     * Logs in through a fresh LoginActivity and passes only if that screen finishes with
     * RESULT_OK, so a rejected password fails the calling test.
     */
    private static void login(String account, String pwd) {
        LoginActivity login = LoginTest.openLogin();
        type(login, R.id.account, account);
        type(login, R.id.password, pwd);
        login.findViewById(R.id.login).performClick();
        waitFor("login with " + pwd, login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void resetThenLoginWithNewPassword() {
        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(reset, R.id.account, "13900000001");
        reset.findViewById(R.id.get_identify_code_btn).performClick();
        // The stub answers the code request asynchronously and keeps each sent code in CODES,
        // keyed by phone number; the first array element is the code itself.
        waitFor("code sent", () -> AccountApi.CODES.containsKey("13900000001"));
        String code = AccountApi.CODES.get("13900000001")[0];

        type(reset, R.id.new_pwd, "newpass99");
        // The confirmation differs from the new password by one character. The toast is asserted
        // without waiting, so the mismatch must be caught on the click itself.
        type(reset, R.id.new_pwd_confirm, "newpass98");
        reset.findViewById(R.id.confirm).performClick();
        assertEquals("两次密码不一致，请检查", ShadowToast.getTextOfLatestToast());

        // Chooses a code that can never match: if the real code is 000000 it types 111111,
        // otherwise 000000.
        type(reset, R.id.identify_code, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.new_pwd_confirm, "newpass99");
        reset.findViewById(R.id.confirm).performClick();
        waitFor("wrong code refused", () -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave the screen open so the user can try again.
        assertFalse(reset.isFinishing());

        type(reset, R.id.identify_code, code);
        reset.findViewById(R.id.confirm).performClick();
        waitFor("reset", reset::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password shows that the server really replaced the old one.
        login("13900000001", "newpass99");
    }

    @Test
    public void registerNewAccountThenLogin() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.account, "13700000009");
        register.findViewById(R.id.get_identify_code_btn).performClick();
        waitFor("code sent", () -> AccountApi.CODES.containsKey("13700000009"));
        type(register, R.id.dynamic_password, AccountApi.CODES.get("13700000009")[0]);
        type(register, R.id.password, "reg12345");
        type(register, R.id.confirm_password, "reg12345");
        register.findViewById(R.id.register).performClick();
        waitFor("registered", register::isFinishing);
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        login("13700000009", "reg12345");
    }
}
