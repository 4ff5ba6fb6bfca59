/*
 * Drives login end to end under Robolectric. hostMine puts the Me tab in a bare FragmentActivity
 * and openLogin builds LoginActivity. Fields are filled by setting text, buttons by performClick,
 * and results are handed back to the host with receiveResult as the framework would. Server-side
 * effects are read from AccountApi's static maps and server.log, and asynchronous answers are
 * awaited with waitFor. ProfileTest reuses hostMine, text, iconShows and type.
 */
package com.alneto.search.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.ChaChaApplication;
import com.alneto.search.R;
import com.alneto.search.activity.login.LoginActivity;
import com.alneto.search.bean.login.UserInfoBean;
import com.alneto.search.fragment.main.MineFragment;
import com.alneto.search.util.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import stubserver.AccountApi;

/** Me tab -> password login / code login -> back on the Me tab, with the portrait. */
public class LoginTest extends AppTest {

    static FragmentActivity hostMine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as this
        // method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        return host;
    }

    static String text(Activity a, int id) {
        // The id must name a TextView in a's layout; otherwise the cast or the call throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The colour at the middle of the Me tab's icon, or 0 while it shows no loaded picture. */
    static int iconColor(Activity a) {
        Drawable icon = ((ImageView) a.findViewById(R.id.icon)).getDrawable();
        // A null drawable, or any drawable that isn't a bitmap, counts as no loaded picture.
        if (!(icon instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
        // Only the centre pixel is sampled, so borders or rounding around the image don't matter.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Whether the icon shows about this colour: a second load comes from Glide's JPEG result cache. */
    static boolean iconShows(Activity a, int color) {
        int shown = iconColor(a);
        // shift walks the four 8-bit channels (blue, green, red, alpha), and >>> keeps alpha
        // unsigned; each channel may differ by at most 12. Example: 0xFF0E2233 against 0xFF102030
        // differs by 3, 2, 2 and 0, so it matches.
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((shown >>> shift & 0xFF) - (color >>> shift & 0xFF)) > 12) {
                return false;
            }
        }
        return true;
    }

    static LoginActivity openLogin() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views accept clicks.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The whole text is set at once; no key presses are simulated.
     */
    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    @Test
    public void passwordLoginShowsUserAndPortraitOnMeTabAndSetsUserId() throws Exception {
        // Granted up front so that this run never meets a permission request, unlike the next
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity host = hostMine();
        assertEquals(View.VISIBLE, host.findViewById(R.id.login_btn).getVisibility());
        host.findViewById(R.id.login_btn).performClick();
        // The click only records the intent and no activity is started, so a separate
        // LoginActivity is built below and its result is fed back with receiveResult.
        Intent loginIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        LoginActivity login = openLogin();
        type(login, R.id.account, "13800000000");
        type(login, R.id.password, "abc12345");
        login.findViewById(R.id.login).performClick();
        // Finishing shows that the login answer was handled; waitFor keeps idling the main looper
        // until then.
        waitFor("login answer", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        shadowOf(host).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertEquals("小明", text(host, R.id.name));
        assertEquals("天天向上", text(host, R.id.id));
        assertEquals(View.GONE, host.findViewById(R.id.login_btn).getVisibility());
        // The login result must have stored the user under userInfo with the logged-in flag set.
        UserInfoBean stored = (UserInfoBean) PreferenceStore.getObject("userInfo");
        assertTrue(stored.getIsLogining());
        assertEquals("1001", ChaChaApplication.getUserCodeId());
        // the portrait that the stand-in serves for this account (stubs/data/img/u1001.png)
        waitFor("portrait", () -> iconShows(host, 0xFF3F7FD0));
    }

    @Test
    public void loginWithoutStoragePermissionShowsPortraitAfterTheAnswer() {
        FragmentActivity host = hostMine();
        host.findViewById(R.id.login_btn).performClick();
        Intent loginIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        LoginActivity login = openLogin();
        type(login, R.id.account, "13800000000");
        type(login, R.id.password, "abc12345");
        login.findViewById(R.id.login).performClick();
        waitFor("login answer", login::isFinishing);
        shadowOf(host).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login).getResultIntent());

        // the user declines the storage request; the portrait is still shown, just not saved
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        // Asserts that the host asked for storage write permission after the login result, since
        // it was not granted in this test.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The refusal is delivered by calling the callback directly, as the framework would after
        // the dialog.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        waitFor("portrait", () -> iconShows(host, 0xFF3F7FD0));
    }

    @Test
    public void wrongPasswordShowsFailureAndClearsField() {
        LoginActivity login = openLogin();
        // An email account with a wrong password, so the failure must come from the server's
        // answer.
        type(login, R.id.account, "alice@example.com");
        type(login, R.id.password, "wrong-pass1");
        login.findViewById(R.id.login).performClick();
        waitFor("failure toast", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the password field is emptied and the screen stays open.
        assertEquals("", text(login, R.id.password));
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongVerificationCodeShowsFailureAndClearsField() {
        LoginActivity login = openLogin();
        ((ViewGroup) login.findViewById(R.id.blue_title_bar_layout)).getChildAt(1).performClick();
        type(login, R.id.dynamic_account, "lily@example.com");
        login.findViewById(R.id.get_identify_code_btn).performClick();
        // The server records each sent code in AccountApi.CODES under the account, with the code
        // as the first element.
        waitFor("code sent", () -> AccountApi.CODES.containsKey("lily@example.com"));
        String code = AccountApi.CODES.get("lily@example.com")[0];

        // Adding 1 modulo one million and padding to six digits always gives a different code:
        // "012345" becomes "012346", and "999999" becomes "000000".
        type(login, R.id.dynamic_password, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        login.findViewById(R.id.dynamic_login).performClick();
        waitFor("failure toast", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(login, R.id.dynamic_password));
        assertFalse(login.isFinishing());
    }

    @Test
    public void malformedAccountIsRefusedBeforeSending() {
        // The log size is recorded first, so the last assertion proves that no request reached the
        // server.
        int before = server.log.size();
        LoginActivity login = openLogin();
        // "12345" is neither an 11-digit number starting with 1 nor email-shaped.
        type(login, R.id.account, "12345");
        type(login, R.id.password, "abc12345");
        login.findViewById(R.id.login).performClick();
        // Idling runs posted work so that the toast is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.msg_account_error), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.log.size());
    }

    @Test
    public void codeLoginWithTheCodeTheServerMade() {
        LoginActivity login = openLogin();
        ViewGroup tabs = login.findViewById(R.id.blue_title_bar_layout);
        // There are exactly two tabs, password login and code login.
        assertEquals(2, tabs.getChildCount());
        tabs.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.dynamic_login_layout).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.password_login_layout).getVisibility());

        type(login, R.id.dynamic_account, "lily@example.com");
        login.findViewById(R.id.get_identify_code_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Right after sending, the button already shows the first countdown value.
        assertEquals("重发59S", text(login, R.id.get_identify_code_btn));
        waitFor("code sent", () -> AccountApi.CODES.containsKey("lily@example.com"));
        String code = AccountApi.CODES.get("lily@example.com")[0];

        // Dropping the first character leaves a code one digit short; it is refused locally, which
        // is why the toast is checked at once without waiting.
        type(login, R.id.dynamic_password, code.substring(1));
        login.findViewById(R.id.dynamic_login).performClick();
        assertEquals(login.getString(R.string.msg_verification_error), ShadowToast.getTextOfLatestToast());

        type(login, R.id.dynamic_password, code);
        login.findViewById(R.id.dynamic_login).performClick();
        waitFor("code login", login::isFinishing);
        // The result's "data" extra holds the user as JSON, carrying this account's codeId.
        assertTrue(shadowOf(login).getResultIntent().getStringExtra("data").contains("\"codeId\":\"1003\""));

        // Advancing the looper clock by 60 seconds runs the countdown out, so the button label
        // goes back to its original text.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("获取验证码", text(login, R.id.get_identify_code_btn));
    }
}
