/*
 * Checks the toolbox tab host and the screens reached from it: tab switching, the web-navigation
 * list loading only once, the common-use grid's targets, the tax, insurance and interest
 * calculators, and the dynasty pages. host, click, tab, text and lastUrl are statics of
 * ToolboxTest. shown reads the toolbox container, requests counts logged server calls by path, and
 * wages and fund type an amount and press the shared calculate button. Calculator expectations
 * follow from the typed input plus whatever the screen fills in for empty fields.
 */
package com.alneto.search.toolbox;

import static com.alneto.search.toolbox.ToolboxTest.click;
import static com.alneto.search.toolbox.ToolboxTest.host;
import static com.alneto.search.toolbox.ToolboxTest.lastUrl;
import static com.alneto.search.toolbox.ToolboxTest.tab;
import static com.alneto.search.toolbox.ToolboxTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.common.CommonTeleActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.activity.toolbox.CalculatorActivity;
import com.alneto.search.activity.toolbox.DynastyActivity;
import com.alneto.search.activity.toolbox.HistoryTodayActivity;
import com.alneto.search.activity.toolbox.NationalActivity;
import com.alneto.search.activity.toolbox.WebsiteActivity;
import com.alneto.search.activity.toolbox.WorldClockActivity;
import com.alneto.search.activity.toolboxcommon.ConstellationActivity;
import com.alneto.search.activity.toolboxcommon.PopulationActivity;
import com.alneto.search.activity.toolboxcommon.ThrottleActivity;
import com.alneto.search.activity.toolboxcommon.TwelveZodiacsActivity;
import com.alneto.search.fragment.main.ToolboxFragment;
import com.alneto.search.fragment.toolbox.ToolboxCommonUseFragment;
import com.alneto.search.fragment.toolbox.ToolboxIndustryDataFragment;
import com.alneto.search.fragment.toolbox.ToolboxStudyFragment;
import com.alneto.search.fragment.toolbox.ToolboxWebNavigationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The toolbox tab host and the screens that are reached through it. */
public class ToolboxTabsTest extends AppTest {

    @Test
    public void toolboxTabsSwitchTheirFragmentsAndKeepWebNavigation() {
        FragmentActivity a = host(new ToolboxFragment());
        assertTrue(shown(a) instanceof ToolboxCommonUseFragment);
        tab(a, 1);
        assertTrue(shown(a) instanceof ToolboxStudyFragment);
        tab(a, 2);
        assertTrue(shown(a) instanceof ToolboxIndustryDataFragment);
        tab(a, 3);
        Fragment web = shown(a);
        assertTrue(web instanceof ToolboxWebNavigationFragment);
        RecyclerView list = a.findViewById(R.id.recycler);
        // The web-navigation list arrives from the server, with 26 entries once loaded.
        waitFor("web navigation", () -> list.getAdapter().getItemCount() == 26);
        // The count is taken after the first load, so re-showing the tab can be compared against
        // it.
        int asked = requests("m44000/interface.php");
        tab(a, 0);
        assertEquals(21, ((GridView) a.findViewById(R.id.grid)).getAdapter().getCount());
        // shown again: reload() asks the server only while nothing has been loaded
        tab(a, 3);
        // assertSame proves the fragment instance was kept on return rather than recreated.
        assertSame(web, shown(a));
        assertEquals(26, ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(asked, requests("m44000/interface.php"));
    }

    @Test
    public void commonUseGridCellsOpenTheirScreens() {
        FragmentActivity host = host(new ToolboxCommonUseFragment());
        GridView grid = host.findViewById(R.id.grid);
        // targets[i] is the activity cell i must start. The length check below makes a cell
        // without a listed target fail.
        Class<?>[] targets = {HistoryTodayActivity.class, WebActivity.class, WebActivity.class, CommonTeleActivity.class,
                WorldClockActivity.class, CalculatorActivity.class, ThrottleActivity.class, TwelveZodiacsActivity.class,
                ConstellationActivity.class, NationalActivity.class, PopulationActivity.class, DynastyActivity.class,
                WebActivity.class, WebActivity.class, WebsiteActivity.class, WebActivity.class, WebActivity.class,
                WebActivity.class, WebActivity.class, WebActivity.class, WebActivity.class};
        assertEquals(targets.length, grid.getAdapter().getCount());
        for (int i = 0; i < targets.length; i++) {
            assertEquals(targets[i].getName(), click(host, grid, i).getComponent().getClassName());
        }
        // Cell 1 is clicked again so its intent can be followed into WebActivity, which must show
        // the title and load the same URL.
        Intent jokes = click(host, grid, 1);
        assertEquals("http://tools.example/app/m41002/index.php", jokes.getStringExtra("webUrl"));
        Activity page = Robolectric.buildActivity(WebActivity.class, jokes).setup().get();
        assertEquals("每日一笑", text(page, R.id.title));
        assertEquals("http://tools.example/app/m41002/index.php", lastUrl(page));
    }

    @Test
    public void personalTaxOnTwoSalariesAndABonus() {
        Activity a = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // rates left empty fall back to their hints: 8 + 2 + 0.5 + 0 + 0 + 12 = 22.5 %
        wages(a, "10000");
        // 10000 less 22.5 % (2250) is 7750; 2750 taxable means 5000 is exempt. 3 % of 2750 is
        // 82.50, and take-home is 10000 − 2250 − 82.50 = 7667.50.
        assertEquals("82.50", text(a, R.id.income_tax_text));      // 2750 taxable at 3 %
        assertEquals("7667.50", text(a, R.id.hand_pay_text));
        wages(a, "30000");
        // 30000 less 6750 and 5000 leaves 18250. 20 % of that is 3650, minus 1410 gives 2240, and
        // take-home is 30000 − 6750 − 2240 = 21010.
        assertEquals("2240.00", text(a, R.id.income_tax_text));    // 18250 at 20 % less 1410
        assertEquals("21010.00", text(a, R.id.hand_pay_text));

        a.findViewById(R.id.annual_bonus_title).performClick();
        // Tapping the bonus title swaps which form is visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.annual_bonus_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.person_wages_layout).getVisibility());
        ((EditText) a.findViewById(R.id.year_bonus_input)).setText("40000");
        a.findViewById(R.id.year_bonus_calculate).performClick();
        // The rate applies to the full bonus: 40000 × 10 % = 4000, less 210 gives 3790, and 40000
        // − 3790 = 36210 remains. These values are read from the fields with the ids shown.
        assertEquals("3790.00", text(a, R.id.bonus_pension_funds_text));  // 40000/12 in the 10 % bracket
        assertEquals("36210.00", text(a, R.id.bonus_medical_care_text));

        a.findViewById(R.id.feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void providentFundBaseIsClampedToTheCityAverageRange() {
        Activity a = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        tab(a, 1);
        ((EditText) a.findViewById(R.id.city_average_input)).setText("5000");
        // The base becomes 15000: medical and unemployment are each 1800 (12 %) and pension is
        // 3600 (24 %).
        fund(a, "20000");   // at most 3 x 5000
        assertEquals("1800", text(a, R.id.medical_care_text));
        assertEquals("1800", text(a, R.id.unemployment_text));
        assertEquals("3600", text(a, R.id.pension_funds_text));
        // The base is raised to 3000, so 12 % gives 360 and 24 % gives 720.
        fund(a, "2000");    // at least 0.6 x 5000
        assertEquals("360", text(a, R.id.medical_care_text));
        assertEquals("720", text(a, R.id.pension_funds_text));
        ((EditText) a.findViewById(R.id.city_average_input)).setText("0");
        // With the base at 8000, the same 12 % and 24 % give 960 and 1920.
        fund(a, "8000");    // no average to clamp to: the base stays as typed
        assertEquals("960", text(a, R.id.medical_care_text));
        assertEquals("1920", text(a, R.id.pension_funds_text));

        tab(a, 2);
        // Nothing is typed on the interest tab, so its preset inputs are used: 10000 plus 400 of
        // interest gives the 10400 total.
        a.findViewById(R.id.calculate_btn).performClick();
        assertEquals("400.00", text(a, R.id.interest_text));
        assertEquals("10400.00", text(a, R.id.total_text));
    }

    @Test
    public void dynastyTabsLoadTheirPages() {
        Activity a = Robolectric.buildActivity(DynastyActivity.class).setup().get();
        // The first tab's page loads at start, and tab 1 replaces it with another page in the same
        // view.
        assertEquals("http://content.example/51cc/m41012/yearTable.php", lastUrl(a));
        tab(a, 1);
        assertEquals("http://content.example/51cc/m41012/yearSong.php", lastUrl(a));
    }

    private static int requests(String path) {
        int n = 0;
        // The log is scanned while holding its monitor. A line counts only if it ends with path,
        // so its leading method text does not matter.
        synchronized (server.log) {
            for (String line : server.log) {
                n += line.endsWith(path) ? 1 : 0;
            }
        }
        return n;
    }

    private static Fragment shown(FragmentActivity a) {
        // The toolbox fragment shows its tabs in toolbox_replace_layout.
        return a.getSupportFragmentManager().findFragmentById(R.id.toolbox_replace_layout);
    }

    private static void wages(Activity a, String salary) {
        ((EditText) a.findViewById(R.id.total_money_input)).setText(salary);
        a.findViewById(R.id.calculate_btn).performClick();
    }

    private static void fund(Activity a, String base) {
        ((EditText) a.findViewById(R.id.average_input)).setText(base);
        a.findViewById(R.id.calculate_btn).performClick();
    }
}
