/*
 * Checks the web-backed finance screens by the URL each WebView last loaded, and the screens whose
 * page depends on a chosen date. open sets an activity up and lets its first page load, page reads
 * the URL recorded for the web_view in the view tree, and tab clicks a title-bar child by index.
 * Dates are picked by sending a value to the picker BridgeWebView under the name submitFromWeb,
 * and stepped with the left and right arrows.
 */
package com.alneto.search.finance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.finacial.ABDiscountActivity;
import com.alneto.search.activity.finacial.MarginFinacingActivity;
import com.alneto.search.activity.finacial.MarketOpenCalendarActivity;
import com.alneto.search.activity.finacial.PERankingWebActivity;
import com.alneto.search.activity.finacial.StockQueryWebActivity;
import com.alneto.search.activity.finacial.TransactionHintsActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.util.DateUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The finance web screens and the date-driven pages. */
public class FinanceWebTest extends AppTest {

    static <T extends Activity> T open(Class<T> cls) {
        T a = Robolectric.buildActivity(cls).setup().get();
        waitFor("first page", () -> true);
        return a;
    }

    /** The page last loaded by the web fragment now shown. */
    static String page(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    static void tab(Activity a, int pos) {
        ((ViewGroup) a.findViewById(R.id.blue_title_bar_layout)).getChildAt(pos).performClick();
        waitFor("tab " + pos, () -> true);
    }

    /**
     * Throws ClassCastException when id is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void webTabsLoadTheirPagesAndSearchOpensWithTitle() {
        StockQueryWebActivity query = open(StockQueryWebActivity.class);
        // Each tab loads its own address, and a tab switch replaces the recorded URL.
        assertEquals("http://www.ttpm365.com/shares.asp", page(query));
        tab(query, 1);
        assertEquals("http://www.ttpm365.com/shareindex.html", page(query));

        ABDiscountActivity ab = open(ABDiscountActivity.class);
        tab(ab, 1);
        assertEquals("http://ww1.bizbook.cn/51cc/m31010/view/mobileList.php?type=2", page(ab));

        PERankingWebActivity pe = open(PERankingWebActivity.class);
        assertEquals("http://ww1.fin-data.example/51cc/m31013/view/pelyr.php", page(pe));
        tab(pe, 2);
        assertEquals("http://ww1.fin-data.example/51cc/m31013/view/pettm.php", page(pe));
        // The search icon opens the shared web screen with a search page address and a title
        // resource as extras.
        pe.findViewById(R.id.search_icon).performClick();
        Intent search = shadowOf(pe).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("http://ww1.fin-data.example/51cc/m31013/view/pettmSearch.php", search.getStringExtra("webUrl"));
        assertEquals(R.string.title_pe_search, search.getIntExtra("title", 0));
    }

    @Test
    public void pickedDateReloadsThePageAndArrowsStepOneDay() {
        MarketOpenCalendarActivity a = open(MarketOpenCalendarActivity.class);
        String base = "http://ww1.fin-data.example/51cc/m31020/view/mobileList.php?date=";
        // Compares against today's date as DateUtils formats it, so the test does not depend on
        // the day it runs.
        String today = DateUtils.getCurrentDate();
        assertEquals(base + today, page(a));
        BridgeWebView picker = (BridgeWebView) a.findViewById(R.id.data_web);
        // The picker stays hidden until the date field is tapped.
        assertEquals(View.GONE, picker.getVisibility());

        a.findViewById(R.id.date_select).performClick();
        assertEquals(View.VISIBLE, picker.getVisibility());
        // The picker page opens with today's date as its query value.
        assertEquals("http://date-picker.example/date.html?date=" + today, shadowOf(picker).getLastLoadedUrl());
        // Sending the picked value under submitFromWeb hides the picker, writes the value to the
        // date field and reloads the page with it.
        picker.dispatch("submitFromWeb", "2024-03-01");
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals("2024-03-01", text(a, R.id.date_select));
        assertEquals(base + "2024-03-01", page(a));

        // Left steps back one day across a month boundary onto a leap day; two rights then land
        // one day after the picked date.
        a.findViewById(R.id.left).performClick();
        assertEquals(base + "2024-02-29", page(a));
        a.findViewById(R.id.right).performClick();
        a.findViewById(R.id.right).performClick();
        assertEquals("2024-03-02", text(a, R.id.date_select));
        assertEquals(base + "2024-03-02", page(a));
    }

    @Test
    public void tradingHintsStopAtToday() {
        TransactionHintsActivity a = open(TransactionHintsActivity.class);
        String base = "http://ww1.market-data.example/51cc/m31033/view/mobileList.php?dateTime=";
        String today = DateUtils.getCurrentDate();
        // Right at today does not move past it: the field and page still show today.
        a.findViewById(R.id.right).performClick();
        assertEquals(today, text(a, R.id.date_select));
        assertEquals(base + today, page(a));
        a.findViewById(R.id.left).performClick();
        // Left moves back one day, matching DateUtils.getPreviousDay, and right returns to today.
        assertEquals(base + DateUtils.getPreviousDay(today), page(a));
        a.findViewById(R.id.right).performClick();
        assertEquals(base + today, page(a));
    }

    @Test
    public void marginTabsShowThePickedDate() {
        MarginFinacingActivity a = open(MarginFinacingActivity.class);
        String base = "http://ww1.fin-data.example/51cc/m31034/view/";
        assertEquals(base + "rzrq.php?dateTime=" + DateUtils.getCurrentDate(), page(a));
        // A date picked on tab 1 is kept across tab switches, so tabs 0 and 2 load their own pages
        // with the same dateTime.
        tab(a, 1);
        ((BridgeWebView) a.findViewById(R.id.data_web)).dispatch("submitFromWeb", "2024-05-06");
        assertEquals(base + "rz.php?dateTime=2024-05-06", page(a));
        tab(a, 0);
        assertEquals(base + "rzrq.php?dateTime=2024-05-06", page(a));
        tab(a, 2);
        assertEquals(base + "rq.php?dateTime=2024-05-06", page(a));
    }
}
