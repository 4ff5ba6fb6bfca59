/*
 * Checks the About screen's update flow under Robolectric. A version check against the stub server
 * opens an UpdateDialog, and confirming it enqueues a DownloadManager request and opens a progress
 * dialog. Messages sent to the activity's private handler then drive that dialog until it closes.
 * Other tests cover size text under a comma-decimal locale, a forced-update dialog whose cancel
 * finishes the activity, and the download-complete broadcast that starts the package installer.
 */
package com.alneto.search.account;

import static com.alneto.search.account.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.MainActivity;
import com.alneto.search.activity.common.update.AboutActivity;
import com.alneto.search.update.ForceUpdateDialog;
import com.alneto.search.update.UpdateDialog;
import com.alneto.search.util.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

/** About: version check, update dialog, download progress, forced update, installing the download. */
public class UpdateTest extends AppTest {

    @Test
    public void newerServerVersionOpensDialogAndProgressFollowsDownload() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本：1.0", text(about, R.id.version_info));
        // The click starts the version check; the dialog only appears once the stub's answer has
        // arrived, hence the wait.
        about.findViewById(R.id.update_layout).performClick();
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        // after the check About still shows, and passes on, the installed version, not the server's
        AboutActivity again = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本：1.0", text(again, R.id.version_info));
        // versionCode is private, so it is read by reflection. It is 1, matching the 1.0 shown,
        // not the 2 carried in the notes URL.
        assertEquals(1, (int) ReflectionHelpers.getField(again, "versionCode"));
        assertEquals("检测到新版本，请下载更新！", ((TextView) update.findViewById(R.id.new_version)).getText().toString());
        assertEquals("http://api.example/app/m90000/notes.php?v=2",
                shadowOf((android.webkit.WebView) update.findViewById(R.id.web_view)).getLastLoadedUrl());

        update.findViewById(R.id.btn_confirm).performClick();
        // Runs the main-thread work queued by the click, so the dialog swap and the download
        // enqueue have happened before the asserts.
        ShadowLooper.idleMainLooper();
        assertFalse(update.isShowing());
        DownloadManager dm = (DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE);
        // The activity saves the enqueued request's id under extra_download_id, which is how the
        // test finds the request the shadow DownloadManager recorded.
        long id = (Long) PreferenceStore.getValue("extra_download_id", -1L);
        assertEquals("http://api.example/app/dl/51chacha-1.1.apk", shadowOf(shadowOf(dm).getRequest(id)).getUri().toString());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        Handler handler = ReflectionHelpers.getField(about, "handler");
        // In the progress message arg1 is the total and arg2 the bytes done, here 10 MiB and 5
        // MiB. That gives 5/10 = 50%, and sizes in MiB with one decimal: 5.0M/10.0M.
        handler.sendMessage(Message.obtain(handler, 8738, 10 * 1024 * 1024, 5 * 1024 * 1024));
        ShadowLooper.idleMainLooper();
        assertEquals("50%", ((TextView) progress.findViewById(R.id.tv_precent)).getText().toString());
        assertEquals("5.0M/10.0M", ((TextView) progress.findViewById(R.id.tv_size)).getText().toString());
        handler.sendMessage(Message.obtain(handler, 8738, 10 * 1024 * 1024, 10 * 1024 * 1024));
        ShadowLooper.idleMainLooper();
        // A done count equal to the total closes the progress dialog.
        assertFalse(progress.isShowing());
    }

    /** Sends "download started" and one progress message to the activity's handler; returns the size text. */
    private static String progressSize(Object activity, int total, int done) {
        Handler handler = ReflectionHelpers.getField(activity, "handler");
        // Message 4369 must open the progress dialog first, because the next step fetches it as
        // the latest dialog.
        handler.sendMessage(Message.obtain(handler, 4369));
        ShadowLooper.idleMainLooper();
        Dialog progress = ShadowDialog.getLatestDialog();
        handler.sendMessage(Message.obtain(handler, 8738, total, done));
        ShadowLooper.idleMainLooper();
        // Both callers pass sizes in a 3:10 ratio, so this check holds for each: 3 of 10 MiB and
        // 1.5 of 5 MiB (1536 KiB) are both 30%.
        assertEquals("30%", ((TextView) progress.findViewById(R.id.tv_precent)).getText().toString());
        return ((TextView) progress.findViewById(R.id.tv_size)).getText().toString();
    }

    @Test
    public void progressSizesUnderACommaDecimalLocale() {
        // The default Locale is JVM-wide, so it is saved here and restored in the finally block to
        // keep it out of later tests.
        Locale before = Locale.getDefault();
        try {
            // German formatting uses a comma as the decimal separator, so the expected 3.0M shows
            // that sizes keep a dot whatever the default locale is.
            Locale.setDefault(Locale.GERMANY);
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
            assertEquals("3.0M/10.0M", progressSize(about, 10 * 1024 * 1024, 3 * 1024 * 1024));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // MainActivity runs its own check at start. Waiting for its UpdateDialog first keeps
            // that dialog from opening after the progress dialog and being taken as the latest
            // one.
            waitFor("update dialog at start", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            assertEquals("1.5M/5.0M", progressSize(main, 5 * 1024 * 1024, 1536 * 1024));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void forceUpdateCancelClosesTheApp() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ForceUpdateDialog force = new ForceUpdateDialog(about, new Handler(), "http://api.example/app/dl/a.apk",
                "http://api.example/app/m90000/notes.php?v=2", 2);
        force.show();
        force.findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(about.isFinishing());
    }

    @Test
    public void completedDownloadOpensTheInstallerOnTheSavedFile() {
        Application app = RuntimeEnvironment.getApplication();
        // Lets the app request package installs, so the completion handling takes the install
        // path.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Stores the same id the broadcast carries, 7, so the completion matches the app's own
        // download.
        PreferenceStore.putValue("extra_download_id", 7L);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L));
        ShadowLooper.idleMainLooper();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The view intent must point at the saved file through the app's FileProvider content URI,
        // with the APK MIME type.
        assertEquals("content://com.alneto.search.ChaChaApplication.fileProvider/download/51chacha.apk",
                install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
