/*
 * Resolves the activity to start and builds and sets it up with Robolectric. It then lets the main
 * looper run for about three seconds of wall time so answers can arrive. After that it collects
 * every visible non-empty text in the window, plus the latest dialog's if one is still showing,
 * and renders the decor view to a PNG. activityClass finds the class through the manifest's
 * activity list, and texts walks the view tree depth-first.
 */
package com.alneto.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: launches an activity (MainActivity unless -Dlaunch.activity names
 * another) under Robolectric against the stand-in server, prints the texts on screen and writes a
 * screenshot (-Dlaunch.shot, default target/screenshot.png). Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTest {

    @Test
    public void launch() throws Exception {
        Class<? extends Activity> type = activityClass(System.getProperty("launch.activity", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // This is a fixed wait rather than waitFor, since there is no condition to wait on; each
        // idle runs whatever work was posted to the main thread since the last pass.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("== " + type.getName() + " ==\n");
        texts(root, out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("== dialog ==\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        System.out.println(out);

        // A relative path resolves against the working directory, and FileOutputStream throws if
        // the parent directory doesn't exist.
        File shot = new File(System.getProperty("launch.shot", "target/screenshot.png"));
        // Math.max(1, ...) stops createBitmap from getting a zero size, which would make it throw,
        // when the root has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream file = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("screenshot: " + shot.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws Exception {
        // When no name was given, MainActivity is used.
        if (name.isEmpty()) {
            name = "activity.MainActivity";
        }
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ActivityInfo info : pm.getPackageInfo("com.alneto.search", PackageManager.GET_ACTIVITIES).activities) {
            // Either the full class name or any dotted suffix matches, so "MainActivity" and
            // "activity.MainActivity" both find an entry ending in ".activity.MainActivity"; the
            // first matching manifest entry wins.
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                return (Class<? extends Activity>) Class.forName(info.name);
            }
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their non-empty texts are listed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
