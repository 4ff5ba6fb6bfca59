/*
 * Hosts the finance fragment in a bare FragmentActivity and checks its six-tab bar and 40-tile
 * grid. financeTab commits the fragment before the grid is looked up, and tab clicks a bar child
 * by index. One test switches between the grid tab and a web tab; the other clicks every tile and
 * inspects the Intent each click starts.
 */
package com.alneto.search.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.StockInfoActivity;
import com.alneto.search.activity.finacial.FinacialClosedFundActivity;
import com.alneto.search.activity.finacial.MarketOpenCalendarActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.fragment.main.FinacialFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The finance tab bar and its 40-tile grid. */
public class FinanceTabTest extends AppTest {

    static FragmentActivity financeTab() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously; a plain commit would still be pending
        // when the grid is searched for.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FinacialFragment()).commitNow();
        waitFor("grid", () -> a.findViewById(R.id.grid) != null);
        return a;
    }

    static void tab(FragmentActivity a, int pos) {
        ((ViewGroup) a.findViewById(R.id.blue_title_bar_layout)).getChildAt(pos).performClick();
        waitFor("tab " + pos, () -> true);
    }

    @Test
    public void sixTabsGridFirstThenTheirWebPages() {
        FragmentActivity a = financeTab();
        ViewGroup bar = (ViewGroup) a.findViewById(R.id.blue_title_bar_layout);
        assertEquals(6, bar.getChildCount());
        assertEquals("资讯", ((TextView) bar.getChildAt(5)).getText().toString());
        tab(a, 3);
        // Tab 3 replaces the grid, so the grid id is gone from the view tree while the web page
        // shows; tab 0 brings it back.
        assertEquals(null, a.findViewById(R.id.grid));
        assertEquals("http://ww1.portal.example/51cc/m34000/view/mobileList.php",
                shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        tab(a, 0);
        assertNotNull(a.findViewById(R.id.grid));
    }

    @Test
    public void everyTileOpensARegisteredScreenWebTilesWithTheirExtras() {
        FragmentActivity a = financeTab();
        GridView grid = (GridView) a.findViewById(R.id.grid);
        ListAdapter adapter = grid.getAdapter();
        // The loop relies on exactly 40 tiles, matching the size of the intent array.
        assertEquals(40, adapter.getCount());
        Intent[] opened = new Intent[40];
        for (int i = 0; i < 40; i++) {
            // Each tile is built straight from the adapter with no recycled view, so its click
            // handler is the one bound for index i.
            View cell = adapter.getView(i, null, grid);
            // A label starting with text_ would mean the tile shows a resource name instead of its
            // string.
            assertFalse(((TextView) cell.findViewById(R.id.icon_name_text)).getText().toString().startsWith("text_"));
            cell.findViewById(R.id.parent_layout).performClick();
            // getNextStartedActivity pops the intent the click started, so each slot holds its own
            // tile's intent; a tile that starts nothing leaves null and the resolve check fails.
            opened[i] = shadowOf(a).getNextStartedActivity();
            // A non-null resolve means the target activity is declared in the manifest.
            assertNotNull("tile " + i + " is registered",
                    a.getPackageManager().resolveActivity(opened[i], 0));
        }
        assertEquals(StockInfoActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(MarketOpenCalendarActivity.class.getName(), opened[19].getComponent().getClassName());
        assertEquals(FinacialClosedFundActivity.class.getName(), opened[39].getComponent().getClassName());
        // Tile 12 opens the shared web screen with a page address, a search address and a title
        // resource; tile 7 opens it with search off, and tile 4 opens a native screen with no web
        // address.
        Intent ps = opened[12];
        assertEquals(WebActivity.class.getName(), ps.getComponent().getClassName());
        assertEquals("http://ww1.bizbook.cn/51cc/m31013/view/ps.php", ps.getStringExtra("webUrl"));
        assertEquals(R.string.text_finacial_PS_rankings, ps.getIntExtra("title", 0));
        assertTrue(ps.getBooleanExtra("showSearch", false));
        assertEquals("http://ww1.bizbook.cn/51cc/m31013/view/psSearch.php", ps.getStringExtra("searchUrl"));
        assertFalse(opened[7].getBooleanExtra("showSearch", true));
        assertEquals(R.string.text_finacial_china_bank_foreign_exchange_quotation, opened[7].getIntExtra("title", 0));
        assertFalse(opened[4].hasExtra("webUrl"));
    }
}
