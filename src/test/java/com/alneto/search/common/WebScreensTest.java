/*
 * Checks screens that show web pages: each title tab, spinner city or league cell must load its
 * page in the shared WebView. assertTabs opens a screen with an intent, taps the tabs in order and
 * compares loadedUrl after each tap, and loadedUrl idles the main looper first. It returns the
 * activity for any further checks. The PM screen also shows a city choice hiding the error view
 * after a failed load. The football and basketball grids start their league screens with an intent
 * that assertTabs then opens.
 */
package com.alneto.search.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.Spinner;

import com.alneto.search.R;
import com.alneto.search.activity.common.AirplaneActivity;
import com.alneto.search.activity.common.BasketballActivity;
import com.alneto.search.activity.common.BasketballWebActivity;
import com.alneto.search.activity.common.CommonTeleActivity;
import com.alneto.search.activity.common.FootballActivity;
import com.alneto.search.activity.common.FootballWebActivity;
import com.alneto.search.activity.common.HolidayActivity;
import com.alneto.search.activity.common.IndustryGeneralActivity;
import com.alneto.search.activity.common.PMActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WebScreensTest extends CommonTestBase {

    /** Opens the screen and checks the page each tab loads, in tab order. */
    private static Activity assertTabs(Class<? extends Activity> screen, Intent intent, String... urls) {
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        // Tab 0 is tapped too, so the first URL is also checked after an explicit tap.
        for (int i = 0; i < urls.length; i++) {
            tab(a, R.id.blue_title_bar_layout, i);
            // The message names the screen and the tab index, so a failure points at that tab.
            assertEquals(screen.getSimpleName() + " tab " + i, urls[i], loadedUrl(a));
        }
        return a;
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void eachTabShowsItsPage() {
        String pm = "http://ww1.pmdata.example/51cc/m11002/";
        Activity a = Robolectric.buildActivity(PMActivity.class).setup().get();
        // the spinner's first selection shows the first city's page
        assertEquals(pm + "index.php?city=北京", loadedUrl(a));
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(2);
        // Selecting position 2 reloads the page with city=广州, the third city.
        assertEquals(pm + "index.php?city=广州", loadedUrl(a));
        tab(a, R.id.blue_title_bar_layout, 1);
        assertEquals(pm + "rank.php", loadedUrl(a));
        // The ranking tab does not use a city, and the spinner is hidden there.
        assertEquals(View.GONE, a.findViewById(R.id.spinner).getVisibility());

        assertTabs(HolidayActivity.class, intent(HolidayActivity.class),
                "http://ww1.pages.example/51cc/m11022/jieri18.html", "http://ww1.pages.example/51cc/m11022/jiari.html");
        assertTabs(AirplaneActivity.class, intent(AirplaneActivity.class),
                "http://ww1.bizbook.cn/51cc/m11012/index.php", "http://ww1.bizbook.cn/51cc/m11012/flightHome.php");
        String tele = "http://ww1.bizbook.cn/51cc/m41004/";
        assertTabs(CommonTeleActivity.class, intent(CommonTeleActivity.class), tele + "most.php", tele + "life.php",
                tele + "bank.php", tele + "communication.php", tele + "school.php", tele + "others.php");
        String industry = "http://ww1.pages.example/51cc/m43007/home.php?year=";
        // With index 6 the three tabs load the home page for three years, newest first.
        assertTabs(IndustryGeneralActivity.class, intent(IndustryGeneralActivity.class).putExtra("index", 6),
                industry + "2018", industry + "2017", industry + "2016");
    }

    @Test
    public void cityPickedAfterAFailedPageHidesTheErrorMessage() {
        String pm = "http://ww1.pmdata.example/51cc/m11002/";
        Activity a = Robolectric.buildActivity(PMActivity.class).setup().get();
        WebView page = a.findViewById(R.id.web_view);
        // Calls the WebViewClient's error callback directly, as a failed host lookup for the first
        // city's page would, and the screen shows error_view.
        shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", pm + "index.php?city=北京");
        assertEquals(View.VISIBLE, a.findViewById(R.id.error_view).getVisibility());
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(2);
        assertEquals(pm + "index.php?city=广州", loadedUrl(a));
        assertEquals(View.GONE, a.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void leagueCellOpensItsLeaguePages() {
        Activity grid = Robolectric.buildActivity(FootballActivity.class).setup().get();
        GridView cells = grid.findViewById(R.id.football_grid);
        assertEquals(9, cells.getAdapter().getCount());
        // getView builds cell 3 outside the grid, and a click on its parent_layout still starts
        // the league screen.
        View spain = cells.getAdapter().getView(3, null, cells);
        assertEquals("西甲", text(spain, R.id.icon_name_text));
        spain.findViewById(R.id.parent_layout).performClick();
        Intent started = shadowOf(grid).getNextStartedActivity();
        assertEquals(FootballWebActivity.class.getName(), started.getComponent().getClassName());

        // The intent from the cell carries the spain league, and the URL of every tab's page
        // includes it.
        String league = "http://ww1.pages.example/51cc/m11013/%s.php?league=spain";
        Activity web = assertTabs(FootballWebActivity.class, started, String.format(league, "schedule"),
                String.format(league, "standings"), String.format(league, "scorers"), String.format(league, "assists"));
        // Title bar child 1, the second tab, is labelled 积分榜, matching the standings page.
        assertEquals("积分榜", ((android.widget.TextView) ((android.view.ViewGroup) web.findViewById(R.id.blue_title_bar_layout)).getChildAt(1)).getText().toString());
    }

    @Test
    public void basketballCellOpensItsLeaguePagesInTabOrder() {
        Activity grid = Robolectric.buildActivity(BasketballActivity.class).setup().get();
        GridView cells = grid.findViewById(R.id.football_grid);
        assertEquals(2, cells.getAdapter().getCount());
        // Cell 1 of the two is CBA.
        View cba = cells.getAdapter().getView(1, null, cells);
        assertEquals("CBA", text(cba, R.id.icon_name_text));
        cba.findViewById(R.id.parent_layout).performClick();
        Intent started = shadowOf(grid).getNextStartedActivity();
        assertEquals(BasketballWebActivity.class.getName(), started.getComponent().getClassName());

        // tabs are 赛程, 积分榜, 射手榜, 助攻榜
        String league = "http://ww1.pages.example/51cc/m11014/%s.php?league=cba";
        assertTabs(BasketballWebActivity.class, started, String.format(league, "schedule"),
                String.format(league, "standings"), String.format(league, "scorers"), String.format(league, "assists"));
    }
}
