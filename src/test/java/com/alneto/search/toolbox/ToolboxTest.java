/*
 * Robolectric tests that open the toolbox screens, act on their views or listeners, and check the
 * results. Results are read as the URL the screen's web view last loaded, the Intent a click
 * started with its extras, or the text of a view. Each helper that acts or reads URLs first drains
 * the main Looper, so work posted by a click or by setup has run before the check. The helpers
 * find views by the app's ids (blue_title_bar_layout, web_view, recycler, grid, parent_layout), so
 * each screen under test must use those ids.
 */
package com.alneto.search.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.common.IndustryGeneralActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.toolbox.HistoryTodayActivity;
import com.alneto.search.activity.toolbox.IndustryCarActivity;
import com.alneto.search.activity.toolbox.InsuranceActivity;
import com.alneto.search.activity.toolbox.NationalActivity;
import com.alneto.search.activity.toolbox.RealEstataActivity;
import com.alneto.search.activity.toolbox.TelephoneActivity;
import com.alneto.search.activity.toolbox.WebNavigationSearchActivity;
import com.alneto.search.activity.toolbox.WebsiteActivity;
import com.alneto.search.activity.toolbox.WorldClockActivity;
import com.alneto.search.activity.toolboxcommon.ConstellationActivity;
import com.alneto.search.activity.toolboxcommon.PopulationActivity;
import com.alneto.search.activity.toolboxcommon.ThrottleActivity;
import com.alneto.search.activity.toolboxcommon.TwelveZodiacsActivity;
import com.alneto.search.fragment.toolbox.ToolboxIndustryDataFragment;
import com.alneto.search.fragment.toolbox.ToolboxWebNavigationFragment;
import com.alneto.search.util.DateUtils;
import com.alneto.search.view.TopBlueSelectBarLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ToolboxTest extends AppTest {

    @Test
    public void worldClockTabsShowTheirZonesAndTheClockStopsOnClose() throws Exception {
        ActivityController<WorldClockActivity> c = Robolectric.buildActivity(WorldClockActivity.class).setup();
        Activity a = c.get();
        View clock = a.findViewById(R.id.clock_view);
        // The clock is read from the text it draws, so each zone is checked as an offset from this
        // first reading, not against the wall clock. For example, Beijing 03 and London 19 give (3
        // - 19 + 24) % 24 = 8. Adding 24 before the modulo keeps the result non-negative when the
        // other zone's hour is the larger one.
        int beijing = hour(clock);
        tab(a, 1);
        assertEquals(8, (beijing - hour(clock) + 24) % 24);
        assertEquals("伦敦时间", text(a, R.id.address));
        tab(a, 2);
        // The third tab's zone is expected to run 13 hours behind Beijing.
        assertEquals(13, (beijing - hour(clock) + 24) % 24);

        // the fourth tab picks any zone from times_zones_title / times_zones_gmt
        tab(a, 3);
        Spinner spinner = a.findViewById(R.id.timmer_spinner);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // getDropDownView builds the row for position 1 straight from the adapter, so no spinner
        // popup has to open.
        assertEquals("东京", ((TextView) spinner.getAdapter().getDropDownView(1, null, spinner)).getText().toString());
        // The selection listener is called directly, as a pick of row 1 would call it. The check
        // below reverses the subtraction because this zone runs one hour ahead of Beijing.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        assertEquals(1, (hour(clock) - beijing + 24) % 24);

        // Reflection reads the clock view's private tickThread field. This test stops compiling
        // nothing but fails at run time if that field is renamed or no longer holds a Thread.
        Field f = clock.getClass().getDeclaredField("tickThread");
        f.setAccessible(true);
        Thread tick = (Thread) f.get(clock);
        assertTrue(tick.isAlive());
        // Moving the controller through pause, stop and destroy runs the activity's teardown. join
        // then waits up to 3 seconds, so a thread that ends shortly after destroy still passes the
        // isAlive check.
        c.pause().stop().destroy();
        tick.join(3000);
        assertFalse(tick.isAlive());
    }

    @Test
    public void historyTodayMovesByDayAndTakesTheDatePickedInThePage() {
        Activity a = Robolectric.buildActivity(HistoryTodayActivity.class).setup().get();
        // The date string from DateUtils is used as the URL parameter and as the base for
        // getNextDay, so these checks follow whatever format DateUtils produces.
        String today = DateUtils.getCurrentDate();
        assertEquals("http://content.example/51cc/m41001/index.php?date=" + today, lastUrl(a));
        // The right arrow moves one day forward, and both the date label and the content URL must
        // change with it.
        a.findViewById(R.id.right).performClick();
        assertEquals(DateUtils.getNextDay(today), text(a, R.id.date_select));
        assertEquals("http://content.example/51cc/m41001/index.php?date=" + DateUtils.getNextDay(today), lastUrl(a));

        // data_web is the date picker page. Clicking the date label shows it and loads the
        // calendar with the date currently shown.
        BridgeWebView picker = a.findViewById(R.id.data_web);
        a.findViewById(R.id.date_select).performClick();
        assertEquals(View.VISIBLE, picker.getVisibility());
        assertEquals("http://calendar.example/date.html?date=" + DateUtils.getNextDay(today),
                shadowOf(picker).getLastLoadedUrl());
        // dispatch hands "2019-10-01" to the handler the screen registered under "submitFromWeb",
        // just as the page would. That handler must hide the picker, set the label and reload the
        // content for that date.
        picker.dispatch("submitFromWeb", "2019-10-01");
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals("2019-10-01", text(a, R.id.date_select));
        assertEquals("http://content.example/51cc/m41001/index.php?date=2019-10-01", lastUrl(a));
    }

    @Test
    public void webTabScreensLoadThePageOfEachTab() {
        // Each row holds the activity, the URL it loads on opening, the tab index to click, and
        // the URL that tab must load. For example, PopulationActivity opens index.php, and its tab
        // 2 loads city.php.
        Object[][] screens = {
                {ThrottleActivity.class, "http://ww1.bizbook.cn/51cc/m41007/24jieqitable.html", 1,
                        "http://ww1.bizbook.cn/51cc/m41007/24jieqi.html"},
                {PopulationActivity.class, "http://ww1.bizbook.cn/51cc/m41011/index.php", 2,
                        "http://ww1.bizbook.cn/51cc/m41011/city.php"},
                {WebsiteActivity.class, "http://ww1.bizbook.cn/51cc/m41015/sort.php?type=1", 2,
                        "http://ww1.bizbook.cn/51cc/m41015/sort.php?type=3"},
                {RealEstataActivity.class, "http://ww1.rankings.example/51cc/m43001/home.php?year=2018", 3,
                        "http://ww1.rankings.example/51cc/m43001/home.php?year=2015"},
                {IndustryCarActivity.class, "http://data.example/51cc/m43002/home.php?year=2018", 2,
                        "http://data.example/51cc/m43002/home.php?year=2016"},
                {TelephoneActivity.class, "http://ww1.rankings.example/51cc/m43000/app/mobileranking.php", 1,
                        "http://ww1.rankings.example/51cc/m43000/app/mobileranking1.php"},
                {InsuranceActivity.class, "http://data.example/51cc/m43008/home.php?year=2018", 3,
                        "http://data.example/51cc/m43008/home.php?year=2015"},
        };
        for (Object[] s : screens) {
            // The cast is unchecked because the table stores the classes as Object.
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) s[0]).setup().get();
            assertEquals(s[1], lastUrl(a));
            // s[2] is an Integer in the table and is unboxed to pick the tab.
            tab(a, (Integer) s[2]);
            assertEquals(s[3], lastUrl(a));
        }
    }

    @Test
    public void signPickedInThePageOrSpinnerOpensItsPageAndBackReturnsToTheList() {
        Activity a = Robolectric.buildActivity(ConstellationActivity.class).setup().get();
        String list = "http://ww1.bizbook.cn/51cc/m41009/xingzuoList.html";
        assertEquals(list, lastUrl(a));
        Spinner spinner = a.findViewById(R.id.spinner_select);
        // The spinner stays hidden while the list page is shown. The page message
        // "urlSubmitFromWeb" with data "3" must select row 3, which is 巨蟹座, and show the spinner.
        assertEquals(View.GONE, spinner.getVisibility());
        ((BridgeWebView) a.findViewById(R.id.web_view)).dispatch("urlSubmitFromWeb", "3");
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(3, spinner.getSelectedItemPosition());
        assertEquals("巨蟹座", spinner.getSelectedItem());
        // Calling the listener with position 3 loads that sign's own page.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 3, 3);
        assertEquals("http://horoscope.example/m41009/juxie.html", lastUrl(a));
        // Back while a sign's page is shown must return to the list and hide the spinner instead
        // of leaving the screen.
        a.onBackPressed();
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(list, lastUrl(a));

        Activity z = Robolectric.buildActivity(TwelveZodiacsActivity.class).setup().get();
        Spinner animals = z.findViewById(R.id.spinner_select);
        assertEquals(12, animals.getCount());
        // Position 4 of the twelve animals maps to the sxlong page.
        animals.getOnItemSelectedListener().onItemSelected(animals, null, 4, 4);
        assertEquals("http://horoscope.example/m41008/sxlong.html", lastUrl(z));
    }

    @Test
    public void ethnicGroupsAreListedAndARowOpensItsPageWithItsTitle() {
        Activity a = Robolectric.buildActivity(NationalActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // Rows are read only after the adapter reports all 20 groups.
        waitFor("ethnic groups", () -> list.getAdapter().getItemCount() == 20);
        // RecyclerView adds its child views during layout, so without this call getChildAt(0)
        // would find no row.
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("汉族", ((TextView) row.findViewById(R.id.national_name)).getText().toString());
        assertEquals("122084万", ((TextView) row.findViewById(R.id.national_num)).getText().toString());
        row.findViewById(R.id.parent_layout).performClick();
        // getNextStartedActivity returns the recorded Intent and consumes it.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://tools.example/app/m41010/detail.php?id=1", intent.getStringExtra("webUrl"));

        // Opening WebActivity with that Intent checks that the title extra reaches the page's
        // title view.
        Activity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("汉族", text(page, R.id.title));
    }

    @Test
    public void industryGridCellsOpenTheirScreensWithTheirIndex() {
        FragmentActivity host = host(new ToolboxIndustryDataFragment());
        GridView grid = host.findViewById(R.id.grid);
        assertEquals(15, grid.getAdapter().getCount());
        // Cell i must start targets[i] with extra "index" equal to i. For example, cell 7 opens
        // InsuranceActivity with index 7.
        Class<?>[] targets = {RealEstataActivity.class, IndustryCarActivity.class, TelephoneActivity.class,
                IndustryGeneralActivity.class, IndustryGeneralActivity.class, IndustryGeneralActivity.class,
                IndustryGeneralActivity.class, InsuranceActivity.class, IndustryGeneralActivity.class,
                IndustryGeneralActivity.class, IndustryGeneralActivity.class, IndustryGeneralActivity.class,
                WebsiteActivity.class, WebActivity.class, WebActivity.class};
        for (int i = 0; i < targets.length; i++) {
            Intent intent = click(host, grid, i);
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("index", -1));
        }
        // Cell 14 is clicked again because the loop already consumed its first Intent.
        Intent games = click(host, grid, 14);
        assertEquals("http://tools.example/app/m41016/view/mobileList.php", games.getStringExtra("webUrl"));
        Activity page = Robolectric.buildActivity(WebActivity.class, games).setup().get();
        assertEquals("游戏排行", text(page, R.id.title));
    }

    @Test
    public void webNavigationShowsTheSectionsAndSearchesWithThreeEngines() {
        FragmentActivity host = host(new ToolboxWebNavigationFragment());
        RecyclerView list = host.findViewById(R.id.recycler);
        // header + 12 section titles + 13 rows of four links (the five news links fill two rows)
        waitFor("web navigation", () -> list.getAdapter().getItemCount() == 26);
        layout(list);
        // Child 1 is the news title, and children 2 and 3 are the two news rows. Text2 of row 3 is
        // an empty padding cell, and child 4 starts the next section.
        assertEquals("新闻", text(list.getChildAt(1), R.id.title));
        assertEquals("头条", text(list.getChildAt(2), R.id.text1));
        assertEquals("社会", text(list.getChildAt(3), R.id.text1));
        assertEquals("", text(list.getChildAt(3), R.id.text2));
        assertEquals("购物", text(list.getChildAt(4), R.id.title));
        assertEquals("商城", text(list.getChildAt(5), R.id.text1));
        // The header's own grid holds 8 entries.
        assertEquals(8, ((GridView) list.getChildAt(0).findViewById(R.id.grid)).getAdapter().getCount());
        list.getChildAt(2).findViewById(R.id.text2).performClick();
        Intent link = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("国内", link.getStringExtra("titleString"));
        assertEquals("http://news.example/2", link.getStringExtra("webUrl"));
        // the blank cells padding the news section's second row open nothing
        list.getChildAt(3).findViewById(R.id.text2).performClick();
        // A null result means the padding cell recorded no started activity.
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        View header = list.getChildAt(0);
        header.findViewById(R.id.search_btn).performClick();
        // An empty query starts nothing. After text is typed, the same button opens the search
        // screen.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        ((EditText) header.findViewById(R.id.search_text)).setText("天气");
        header.findViewById(R.id.search_btn).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(WebNavigationSearchActivity.class.getName(), search.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(WebNavigationSearchActivity.class, search).setup().get();
        TopBlueSelectBarLayout bar = a.findViewById(R.id.blue_title_bar_layout);
        // Tabs 0, 1 and 2 of the bar search the web, images and news. Each expected URL contains
        // the raw query text, so these checks would fail if the query were percent-encoded.
        assertEquals("图片", ((TextView) bar.getChildAt(1)).getText().toString());
        assertEquals("http://search.example/web?q=天气", lastUrl(a));
        tab(a, 1);
        assertEquals("http://search.example/image?q=天气", lastUrl(a));
        tab(a, 2);
        assertEquals("http://search.example/news?q=天气", lastUrl(a));
    }

    // ---- helpers ----

    static FragmentActivity host(Fragment fragment) {
        // commitNow attaches the fragment synchronously. The idle call then runs whatever the
        // fragment posted, before the caller looks up its views.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Clicks grid cell i as the adapter builds it and returns the intent it started. */
    static Intent click(Activity a, GridView grid, int i) {
        // getView inflates a fresh cell that is never attached to the grid. performClick runs
        // whatever listener the adapter set on that cell's parent_layout.
        grid.getAdapter().getView(i, null, grid).findViewById(R.id.parent_layout).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The bar's children are its tabs in order, so i selects a tab by position. Idling runs the
     * loads the tab click posts.
     */
    static void tab(Activity a, int i) {
        ((ViewGroup) a.findViewById(R.id.blue_title_bar_layout)).getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Idling first makes loads posted after a click visible. The cast to WebView also covers
     * BridgeWebView, which extends it.
     */
    static String lastUrl(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * The exact 1080 by 20000 pixel size is tall enough for the RecyclerView to lay out every row
     * the tests read, up to child 5.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    /** The hour of the digital time that the clock draws. */
    static int hour(View clock) {
        // The Canvas subclass records each four-argument drawText call instead of drawing it. The
        // first string shaped like HH:MM:SS gives the hour, so "09:15:30" yields 9. Text drawn
        // through other drawText overloads is not seen.
        final List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        clock.draw(canvas);
        for (String t : texts) {
            if (t.matches("\\d\\d:\\d\\d:\\d\\d")) {
                return Integer.parseInt(t.substring(0, 2));
            }
        }
        // fail throws, so the return below is reached only to satisfy the compiler.
        fail("no time drawn: " + texts);
        return -1;
    }
}
