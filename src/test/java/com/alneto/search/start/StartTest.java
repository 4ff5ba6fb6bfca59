/*
 * Boots MainActivity under Robolectric and checks three things: what the start screen shows, that
 * each bottom tab swaps the fragment in the main container, and that starting the app triggers a
 * version request whose reply opens an update dialog. Each test builds a fresh activity through
 * start(). shown() reads whichever fragment currently occupies main_replace_layout. waitFor is
 * given a label and a condition that depends on asynchronous loads or on the test server's
 * answers.
 */
package com.alneto.search.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.MainActivity;
import com.alneto.search.fragment.main.FactoryFragment;
import com.alneto.search.fragment.main.FinacialFragment;
import com.alneto.search.fragment.main.MainFragment;
import com.alneto.search.fragment.main.MineFragment;
import com.alneto.search.fragment.main.ToolboxFragment;
import com.alneto.search.update.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: MainActivity, its bottom tabs and the update check at start. */
public class StartTest extends AppTest {

    private MainActivity start() {
        // setup() creates, starts, resumes and shows the activity in order, so the returned
        // activity already has its first fragment committed and its start-up requests issued.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_replace_layout);
    }

    @Test
    public void startsOnTheFunctionGrid() {
        MainActivity activity = start();
        // The grid is filled asynchronously, so the condition requires both the view and its
        // adapter before the count of 24 cells is read below.
        waitFor("function grid", () -> activity.findViewById(R.id.grid) != null
                && ((GridView) activity.findViewById(R.id.grid)).getAdapter() != null);
        assertTrue(shown(activity) instanceof MainFragment);
        assertEquals(24, ((GridView) activity.findViewById(R.id.grid)).getAdapter().getCount());
    }

    @Test
    public void eachBottomTabShowsItsFragment() {
        MainActivity activity = start();
        // The two arrays are parallel: clicking tabs[i] must show fragments[i]. Search comes last,
        // so the loop ends back on the home fragment.
        int[] tabs = {R.id.finacial, R.id.factory, R.id.toolbox, R.id.mine, R.id.search};
        Class<?>[] fragments = {FinacialFragment.class, FactoryFragment.class, ToolboxFragment.class,
                MineFragment.class, MainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Class<?> expected = fragments[i];
            waitFor(expected.getSimpleName(), () -> expected.isInstance(shown(activity)));
        }
    }

    @Test
    public void updateCheckAtStartShowsTheServersNewVersion() {
        start();
        // The dialog is found through the shadow's latest dialog, so only the most recently
        // created dialog counts here.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.log.contains("POST api.example/m90000/versionController.php"));
    }
}
