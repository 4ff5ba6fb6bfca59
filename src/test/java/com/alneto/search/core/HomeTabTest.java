/*
 * Checks the home screen's fragments and the function search in Robolectric hosts. A shared helper
 * attaches a fragment to a bare FragmentActivity and drains the main looper so its views exist
 * before assertions. One test walks the title bar, the pager, and back handling through WebView
 * history. Another clicks all 24 cells of the function grid and checks the screen each one starts
 * and, for web cells, the extras. The third types into the search box and checks the suggestions
 * and the intents that picked items start.
 */
package com.alneto.search.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.common.SearchFunctionActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.fragment.common.FunctionalFragment;
import com.alneto.search.fragment.main.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashSet;
import java.util.Set;

/** Home tab pages, the function grid and the function search (they compile once every area does). */
public class HomeTabTest extends AppTest {

    /**
     * Adds the fragment with commitNow so it is attached synchronously, then idles the main looper
     * so posted work such as page loads has run before the caller reads views.
     */
    static FragmentActivity host(android.support.v4.app.Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void homeTitlesSwitchPagesAndBackWalksPageHistory() {
        MainFragment main = new MainFragment();
        FragmentActivity host = host(main);
        ViewGroup bar = (ViewGroup) host.findViewById(R.id.blue_title_bar_layout);
        ViewPager pager = (ViewPager) host.findViewById(R.id.main_pager);
        // The bar has five children; child 2 is the title checked here and corresponds to pager
        // page 2.
        assertEquals(5, bar.getChildCount());
        assertEquals("笑话", ((TextView) bar.getChildAt(2)).getText().toString());
        // With no WebView history yet, canHandleBack returns false.
        assertFalse(main.canHandleBack());

        bar.getChildAt(2).performClick();
        // Idles so the page switch and that page's first load settle before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // Position 2's fragment is cast to WebViewFragment, and its view must already exist to
        // reach the WebView.
        WebViewFragment page = (WebViewFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        ShadowWebView web = shadowOf((android.webkit.WebView) page.getView().findViewById(R.id.web_view));
        assertEquals("http://www.ttpm365.com/xh.asp", web.getLastLoadedUrl());
        // Two history entries let the WebView go back once. The first canHandleBack goes back and
        // returns true; the second has nothing left to go back to and returns false.
        web.pushEntryToHistory("http://www.ttpm365.com/xh.asp");
        web.pushEntryToHistory("http://www.ttpm365.com/xh.asp?p=2");
        assertTrue(main.canHandleBack());
        assertFalse(main.canHandleBack());
    }

    @Test
    public void everyGridCellOpensItsScreen() {
        FragmentActivity host = host(new FunctionalFragment());
        GridView grid = (GridView) host.findViewById(R.id.grid);
        ListAdapter adapter = grid.getAdapter();
        // The expected target for each grid position, relative to the activity package. W marks
        // cells that must start WebActivity instead.
        String[] targets = {"common.WeatherActivity", "common.PMActivity", "W", "W", "W", "W", "W", "W", "common.BusStationActivity",
                "common.SubWayActivity", "W", "common.AirplaneActivity", "common.FootballActivity", "common.BasketballActivity", "W",
                "toolbox.AncientPoetryActivity", "common.EngToChinaDictionaryListActivity", "common.TextDictionaryListActivity",
                "common.WordDictionaryListActivity", "common.IdomDictionaryListActivity", "common.EngToChinaTranslationActivity",
                "main.CalenderAlmanacActivity", "common.HolidayActivity", "common.CommonTeleActivity"};
        // WebActivity cells: path on http://www.portal.example/app/, then refresh, feedback, paste.
        String[][] pages = {{"2", "m11004/index.php", "false", "true", "true"}, {"3", "m11003/", "true", "false", "true"},
                {"4", "m11005/index.php", "false", "true", "true"}, {"5", "m11006/index.php", "false", "false", "true"},
                {"6", "m11007/index.php", "false", "true", "true"}, {"7", "m11008/index.php", "false", "true", "true"},
                {"10", "m11011/list.php", "false", "true", "false"}, {"14", "m11015/index.php", "true", "false", "false"}};
        // Exactly 24 cells, matching the indexing of both arrays.
        assertEquals(24, adapter.getCount());
        Set<String> names = new HashSet<>();
        Intent[] started = new Intent[24];
        // Each cell view is created fresh from the adapter and clicked, and its started intent is
        // kept by position for the extras check below.
        for (int i = 0; i < 24; i++) {
            android.view.View cell = adapter.getView(i, null, grid);
            names.add(((TextView) cell.findViewById(R.id.icon_name_text)).getText().toString());
            cell.findViewById(R.id.parent_layout).performClick();
            // getNextStartedActivity removes the intent from the queue, so each click's intent is
            // read right after that click.
            started[i] = shadowOf(host).getNextStartedActivity();
            String expected = targets[i].equals("W") ? WebActivity.class.getName() : "com.alneto.search.activity." + targets[i];
            assertEquals(expected, started[i].getComponent().getClassName());
        }
        // 24 distinct labels means no two cells share a title.
        assertEquals(24, names.size());
        // The title extra is a string resource id that must resolve to the label of the cell at
        // index p[0].
        for (String[] p : pages) {
            Intent intent = started[Integer.parseInt(p[0])];
            assertEquals("http://www.portal.example/app/" + p[1], intent.getStringExtra("webUrl"));
            assertEquals(((TextView) adapter.getView(Integer.parseInt(p[0]), null, grid).findViewById(R.id.icon_name_text)).getText(),
                    host.getString(intent.getIntExtra("title", 0)));
            // The default is the opposite of the expected value, so a missing canRefresh extra
            // fails instead of passing on the default.
            assertEquals(Boolean.parseBoolean(p[2]), intent.getBooleanExtra("canRefresh", !Boolean.parseBoolean(p[2])));
            // Here a missing extra reads as false, so a cell expecting false passes whether or not
            // it sets the flag.
            assertEquals(Boolean.parseBoolean(p[3]), intent.getBooleanExtra("showFeedback", false));
            assertEquals(Boolean.parseBoolean(p[4]), intent.getBooleanExtra("canPaste", false));
        }
    }

    @Test
    public void typedWordSuggestsFunctionsAndPickingOpensIt() {
        SearchFunctionActivity search = Robolectric.buildActivity(SearchFunctionActivity.class).setup().get();
        final AutoCompleteTextView text = (AutoCompleteTextView) search.findViewById(R.id.auto_complete_text);
        final ListAdapter adapter = text.getAdapter();
        Set<String> labels = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add((String) adapter.getItem(i));
        }
        // With the box empty the adapter lists all 146 function labels, all of them distinct.
        assertEquals(146, adapter.getCount());
        assertEquals(146, labels.size());

        text.setText("天");
        // Filtering is asynchronous, so the test waits until the count is below the full 146 but
        // still more than one.
        waitFor("suggestions", () -> adapter.getCount() > 1 && adapter.getCount() < 146);
        int weather = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every suggestion must contain the typed character. The index of the exact weather
            // label is kept for the pick.
            assertTrue(((String) adapter.getItem(i)).contains("天"));
            if ("天气".equals(adapter.getItem(i))) {
                weather = i;
            }
        }
        // The listener is called directly with null views, so it must resolve the pick from the
        // position alone.
        AdapterView.OnItemClickListener pick = text.getOnItemClickListener();
        pick.onItemClick(null, null, weather, weather);
        assertEquals("com.alneto.search.activity.common.WeatherActivity", shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // A partial label that narrows to one suggestion is picked at position 0 and must open
        // WebActivity with its URL and title resource.
        text.setText("企业电");
        waitFor("one suggestion", () -> adapter.getCount() == 1);
        pick.onItemClick(null, null, 0, 0);
        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://ww1.content.example/51cc/m21011/", web.getStringExtra("webUrl"));
        assertEquals(R.string.text_search_telephone, web.getIntExtra("title", 0));

        text.setText("游戏排");
        waitFor("game ranking", () -> adapter.getCount() == 1);
        pick.onItemClick(null, null, 0, 0);
        assertEquals("http://ww1.content.example/51cc/m41016/view/mobileList.php",
                shadowOf(search).getNextStartedActivity().getStringExtra("webUrl"));

        // The poetry entry passes its type as the string 2, not as an int.
        text.setText("唐诗");
        waitFor("poetry suggestion", () -> adapter.getCount() == 1);
        pick.onItemClick(null, null, 0, 0);
        Intent poetry = shadowOf(search).getNextStartedActivity();
        assertEquals("2", poetry.getStringExtra("type"));
        assertEquals(R.string.toolbox_tang_poetry_text, poetry.getIntExtra("title", 0));

        // Entries sharing a screen pass the code that tells it which one: industry index, tune type.
        int[][] coded = {{R.string.industry_toolbox_bank_text, 6}, {R.string.toolbox_song_card_name_text, 2}};
        // Types each full label, waits until it is the first suggestion, picks it, and checks the
        // int extra: index for the bank entry and type for the song card entry.
        for (int[] c : coded) {
            String label = search.getString(c[0]);
            text.setText(label);
            waitFor(label, () -> adapter.getCount() > 0 && label.equals(adapter.getItem(0)));
            pick.onItemClick(null, null, 0, 0);
            Intent coded0 = shadowOf(search).getNextStartedActivity();
            assertEquals(c[1], coded0.getIntExtra(c[0] == R.string.industry_toolbox_bank_text ? "index" : "type", 0));
        }

        // Text that matches nothing empties the list and shows the no-data toast.
        text.setText("没有这个功能");
        waitFor("no match", () -> adapter.getCount() == 0 && "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        search.findViewById(R.id.back).performClick();
        assertTrue(search.isFinishing());
    }
}
