/*
 * Covers the logged-in Me tab and the profile screen, with a user stored before each test. Row
 * clicks are checked through the intents they record, and results are passed between activities by
 * hand with receiveResult. Server state is read back from AccountApi.USERS. Gallery is registered
 * under the media authority so that a picked image URI resolves to a file the test has made. The
 * avatar tests grant read permission, write an image on disk and wait for upload effects with
 * waitFor.
 */
package com.alneto.search.account;

import static com.alneto.search.account.LoginTest.hostMine;
import static com.alneto.search.account.LoginTest.iconShows;
import static com.alneto.search.account.LoginTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.common.update.AboutActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.login.ChangeUserInfoActivity;
import com.alneto.search.activity.login.UserInfoActivity;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.bean.login.UserInfoBean;
import com.alneto.search.util.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.AccountApi;

/** Me tab rows, the profile screen (nickname, avatar) and logout. */
public class ProfileTest extends AppTest {

    /**
     * Runs before each test, so every test starts with user 1002 stored under userInfo, unless the
     * test overwrites it.
     */
    @Before
    public void storeLoggedInUser() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setCodeId("1002");
        user.setPhone("13900000001");
        user.setNickName("老王");
        user.setSignature("");
        PreferenceStore.putObject("userInfo", user);
    }

    @Test
    public void meTabRowsOpenTheirScreens() {
        FragmentActivity host = hostMine();
        // The name comes from the stored user alone; no login happens in this test.
        assertEquals("老王", text(host, R.id.name));
        assertEquals(View.GONE, host.findViewById(R.id.login_btn).getVisibility());
        ShadowActivity shadow = shadowOf(host);

        host.findViewById(R.id.help_layout).performClick();
        // Only the page URL extra is checked for the help row.
        assertEquals("http://ww1.portal.example/51cc/m10000/help.php", shadow.getNextStartedActivity().getStringExtra("webUrl"));
        host.findViewById(R.id.contact_layout).performClick();
        Intent contact = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("http://ww1.portal.example/51cc/m10000/contact.php", contact.getStringExtra("webUrl"));
        host.findViewById(R.id.feed_layout).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.about_layout).performClick();
        assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.detail_layout).performClick();
        // The detail row is started for result, which the later tests rely on to hand the profile
        // screen's result back to the Me tab.
        assertEquals(UserInfoActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void nicknameChangeIsSavedOnServerAndLocally() throws Exception {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("13900000001", text(info, R.id.phone_id));
        info.findViewById(R.id.user_name_layout).performClick();
        // The nickname row passes the current nickname to the edit screen in "content".
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("老王", edit.getStringExtra("content"));

        // Building with the recorded intent gives the edit screen the same extras.
        ChangeUserInfoActivity change = Robolectric.buildActivity(ChangeUserInfoActivity.class, edit).setup().get();
        LoginTest.type(change, R.id.content, "王老五");
        change.findViewById(R.id.confirm).performClick();
        // The edit result goes back to the profile screen, which shows the new name and sends it
        // to the server.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, shadowOf(change).getResultIntent());

        assertEquals("王老五", text(info, R.id.name));
        // The server update arrives asynchronously, so it is awaited before the local copy is
        // checked.
        waitFor("nickname on server", () -> "王老五".equals(AccountApi.USERS.get("1002").get("nickName")));
        assertEquals("王老五", ((UserInfoBean) PreferenceStore.getObject("userInfo")).getNickName());
    }

    /** Stands in for the gallery: answers the picked image's file path. */
    public static class Gallery extends ContentProvider {
        /**
         * A static field, so each test can set the path before the provider is queried.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            // Every query answers one row holding only the DATA column, whatever the URI or
            // selection.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // The other operations do nothing; only query is used.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void pickedAvatarShowsOnMeTabAndIsServedAfterUpload() throws Exception {
        // A 32×32 solid red PNG, so iconShows can match Color.RED at the centre pixel.
        File img = File.createTempFile("avatar", ".png");
        Bitmap picked = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(img)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = img.getAbsolutePath();
        // "media" is the MediaStore authority, so queries on the picked image URI reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Granted so that the profile screen reads the file without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        FragmentActivity host = hostMine();
        host.findViewById(R.id.detail_layout).performClick();
        Intent detail = shadowOf(host).getNextStartedActivityForResult().intent;
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, detail).setup().get();
        info.findViewById(R.id.user_icon_layout).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked URI names image 7; any id works, since Gallery ignores the URI.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        // Right after picking, the stored portrait is the local file path, before any upload has
        // finished.
        assertEquals(img.getAbsolutePath(), ((UserInfoBean) PreferenceStore.getObject("userInfo")).getPortrait());

        info.finish();
        // The profile screen's result is handed back to the Me tab, which must then show the
        // picked image.
        shadowOf(host).receiveResult(detail, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        waitFor("picked portrait on the Me tab", () -> iconShows(host, Color.RED));

        // the upload answers the portrait as a URL of the stand-in's own, which it then serves
        waitFor("avatar on server", () -> String.valueOf(AccountApi.USERS.get("1002").get("portrait")).endsWith(img.getName()));
        // The portrait value the server stored is a URL; opening it goes through the proxy set up
        // in AppTest, and the answer must equal the uploaded file byte for byte.
        URL portrait = new URL((String) AccountApi.USERS.get("1002").get("portrait"));
        assertEquals("api.example", portrait.getHost());
        try (InputStream in = portrait.openStream()) {
            assertArrayEquals(Files.readAllBytes(img.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void avatarUploadThatTheServerRejectsIsReported() throws Exception {
        // The stored user has a phone but no codeId, and the test expects the upload to be
        // refused.
        UserInfoBean stranger = new UserInfoBean();
        stranger.setPhone("13999999999");
        PreferenceStore.putObject("userInfo", stranger);
        // An empty temporary file serves as the picked image.
        Gallery.path = File.createTempFile("avatar", ".png").getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.user_icon_layout).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        waitFor("upload failure shown", () -> "头像上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileWithoutStoredUserSurvivesAnEditAndTheReturn() {
        FragmentActivity host = hostMine();
        host.findViewById(R.id.detail_layout).performClick();
        Intent detail = shadowOf(host).getNextStartedActivityForResult().intent;
        // The stored user is overwritten after the detail intent was recorded, so the profile
        // screen opens without a readable user.
        PreferenceStore.putValue("userInfo", "");

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, detail).setup().get();
        info.findViewById(R.id.user_name_layout).performClick();
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        // The nickname result is fed in directly, without building the edit screen.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("content", "王老五"));
        info.finish();
        shadowOf(host).receiveResult(detail, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        // After the return, the Me tab still shows the login button.
        assertEquals(View.VISIBLE, host.findViewById(R.id.login_btn).getVisibility());
    }

    @Test
    public void logoutShowsLoggedOutTab() throws Exception {
        FragmentActivity host = hostMine();
        host.findViewById(R.id.detail_layout).performClick();
        Intent detail = shadowOf(host).getNextStartedActivityForResult().intent;

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, detail).setup().get();
        info.findViewById(R.id.exit_login).performClick();
        // The exit click finishes the profile screen synchronously.
        assertTrue(info.isFinishing());
        shadowOf(host).receiveResult(detail, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());

        assertEquals(View.VISIBLE, host.findViewById(R.id.login_btn).getVisibility());
        assertEquals("", text(host, R.id.name));
        // After logout the stored user remains but is marked as not logged in.
        assertTrue(!((UserInfoBean) PreferenceStore.getObject("userInfo")).getIsLogining());
    }
}
