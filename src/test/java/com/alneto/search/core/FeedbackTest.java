/*
 * Drives the feedback screen end to end under Robolectric. A test content provider answers the
 * image picker with the paths of copied PNG files. Three images are picked and the first is
 * deleted, and sending posts the typed text and the remaining file names to CoreApi, whose
 * FEEDBACK list records each request. A second test wraps a plain byte body with the progress
 * wrapper and checks that the listener sees every byte and ends at a full percentage. The Gallery
 * path list is static and shared with the provider, so the first test clears it before filling it.
 */
package com.alneto.search.core;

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
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.upload.progress.ProgressRequests;
import com.alneto.search.upload.progress.ThrottledProgressListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import stubserver.CoreApi;

/** Feedback: pick, delete and re-pack images, then the multipart upload to the stand-in. */
public class FeedbackTest extends AppTest {

    /** The gallery the picker answers from: content://gallery.test/<n> has the file path files[n]. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates and the test share one list. The
         * URI's last segment indexes it, so paths must be added in pick order.
         */
        static final List<String> files = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns and holds one row whose only
            // value is the path, so it fits a one-column projection. A non-numeric or out-of-range
            // segment throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{files.get(Integer.parseInt(uri.getLastPathSegment()))});
            return cursor;
        }

        /**
         * The remaining overrides return neutral values so the provider can be registered.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void sendUploadsTextAndRemainingImagesThenCloses() throws Exception {
        // Registers the provider under the authority the picked URIs name, before any pick result
        // is delivered.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        // Removes entries left by an earlier test in the same JVM, since the list is static.
        Gallery.files.clear();
        File dir = Files.createTempDirectory("gallery").toFile();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            File f = new File(dir, name);
            // Each copy is the same bundled drawable, so the three files differ only in name,
            // which is what the upload assertion compares.
            Files.copy(Paths.get("src/main/res/drawable/weather_icon.png"), f.toPath());
            Gallery.files.add(f.getPath());
        }
        // Grants storage read permission before the screen is launched and images are picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class).putExtra("suggestion", "请描述问题");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, start).setup().get();
        assertEquals("请描述问题", ((TextView) feedback.findViewById(R.id.introduce)).getText().toString());
        // Before any pick the first image slot is invisible and the progress area is gone.
        assertEquals(View.INVISIBLE, feedback.findViewById(R.id.image_layout1).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.progress_layout).getVisibility());

        // Each pass clicks the add button, takes the ACTION_PICK intent it started and answers it
        // with gallery URI i. Files 0, 1 and 2 therefore fill slots one to three.
        for (int i = 0; i < 3; i++) {
            feedback.findViewById(R.id.push_image).performClick();
            Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/" + i)));
        }
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.image_layout3).getVisibility());
        // Deleting slot one (a.png) shifts the rest up: slot two stays visible and slot three
        // turns invisible, leaving b.png and c.png.
        feedback.findViewById(R.id.delete1).performClick();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.image_layout2).getVisibility());
        assertEquals(View.INVISIBLE, feedback.findViewById(R.id.image_layout3).getVisibility());

        ((EditText) feedback.findViewById(R.id.input_text)).setText("天气页面打不开");
        feedback.findViewById(R.id.send).performClick();
        // The upload completes asynchronously, so the test polls until the success toast appears.
        waitFor("upload answered", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.progress_layout).getVisibility());
        // After success the progress text reads 100% and the screen is finishing.
        assertEquals("正在上传：100%", ((TextView) feedback.findViewById(R.id.percent)).getText().toString());
        assertTrue(feedback.isFinishing());
        Map<String, Object> got;
        // The list is read under its own lock, and its last entry is the most recent upload.
        synchronized (CoreApi.FEEDBACK) {
            got = CoreApi.FEEDBACK.get(CoreApi.FEEDBACK.size() - 1);
        }
        assertEquals("天气页面打不开", got.get("suggestion"));
        // Only file names are compared, in slot order, which confirms that the deleted a.png was
        // not sent.
        assertEquals(Arrays.asList("b.png", "c.png"), got.get("files"));
    }

    @Test
    public void progressCountsEveryByteAndAlwaysReportsTheEnd() throws Exception {
        // A 100000-byte body whose length is the total every report should carry.
        byte[] bytes = new byte[100000];
        final List<Float> reports = new ArrayList<>();
        // Holds the last progress and total reported. It is an array so the anonymous listener can
        // write to it.
        final long[] last = new long[2];
        RequestBody body = ProgressRequests.wrapWithProgress(RequestBody.create(MediaType.parse("application/octet-stream"), bytes),
                new ThrottledProgressListener() {
                    @Override
                    public void onReport(long progress, long total, float percent, float speed) {
                        reports.add(percent);
                        last[0] = progress;
                        last[1] = total;
                    }
                });
        Buffer sink = new Buffer();
        // Writing into an in-memory okio Buffer drives the wrapper's byte counting without any
        // network.
        body.writeTo(sink);
        assertEquals(100000, sink.size());
        assertEquals(100000, last[0]);
        assertEquals(100000, last[1]);
        // Whatever reports throttling drops in between, the last one must be exactly 1.0, that is
        // 100000 of 100000 bytes.
        assertEquals(1.0f, reports.get(reports.size() - 1), 0f);
    }
}
