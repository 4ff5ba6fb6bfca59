/*
 * Tests the paged stock lists and their search screens through FinanceListTestBase helpers. Each
 * list shows 10 rows first and grows when onRefresh is called. Each search screen is driven by
 * search with a query, an expected count and a result view. The last test fires a search and a
 * pull back to back and checks that the pull leaves the search's result count unchanged.
 */
package com.alneto.search.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.alneto.search.R;
import com.alneto.search.activity.finacial.BlockTransactionActivity;
import com.alneto.search.activity.finacial.BlockTransactionSearchActivity;
import com.alneto.search.activity.finacial.FinacalNewStockIPOActivity;
import com.alneto.search.activity.finacial.FinacialIndustryConcernActivity;
import com.alneto.search.activity.finacial.FinacialInstitutionHoldActivity;
import com.alneto.search.activity.finacial.FinacialInstitutionalConcernActivity;
import com.alneto.search.activity.finacial.FinacialQFIIHeavyHolderActivity;
import com.alneto.search.activity.finacial.FinacialSocialHeavyHolderActivity;
import com.alneto.search.activity.finacial.FinacialStockGradeActivity;
import com.alneto.search.activity.finacial.FundStoreHouseActivity;
import com.alneto.search.activity.finacial.InstitutionHoldeSearchActivity;
import com.alneto.search.activity.finacial.InstitutionalSearchActivity;
import com.alneto.search.activity.finacial.StockGradeSearchActivity;
import com.alneto.search.view.PullToRefreshView;

import org.junit.Test;

/** The paged stock lists and their searches. */
public class StockListsTest extends FinanceListTestBase {

    @Test
    public void newStockIpoPagesAndMarksToday() {
        FinacalNewStockIPOActivity activity = open(FinacalNewStockIPOActivity.class);
        waitRows(activity, 10);
        // The first row's name is red and the third's is not, marking rows listed for today.
        assertEquals(Color.RED, cell(activity, 0, R.id.item_indicator_name).getCurrentTextColor());
        assertNotEquals(Color.RED, cell(activity, 2, R.id.item_indicator_name).getCurrentTextColor());
        // onRefresh appends a page of 2 rows, making 12.
        activity.onRefresh();
        waitRows(activity, 12);
        assertEquals("蓝宇股份", text(activity, 11, R.id.item_indicator_name));
    }

    @Test
    public void blockTradesPageAndSearchCounts() {
        BlockTransactionActivity list = open(BlockTransactionActivity.class);
        waitRows(list, 10);
        list.onRefresh();
        waitRows(list, 13);
        // The search icon starts the block trade search screen.
        list.findViewById(R.id.search_icon).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BlockTransactionSearchActivity.class.getName(), next.getComponent().getClassName());

        BlockTransactionSearchActivity search = open(BlockTransactionSearchActivity.class);
        search(search, "中国", 2, R.id.result_view);
        assertColumn(search, R.id.item_indicator_name, "中国平安", "中国中免");
        // With results the header row is visible; with none it turns INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, search.findViewById(R.id.indicator_layout).getVisibility());
        search(search, "不存在", 0, R.id.result_view);
        assertEquals(View.INVISIBLE, search.findViewById(R.id.indicator_layout).getVisibility());
    }

    @Test
    public void institutionalAttentionPagesAndSearches() {
        FinacialInstitutionalConcernActivity list = open(FinacialInstitutionalConcernActivity.class);
        waitRows(list, 10);
        list.onRefresh();
        waitRows(list, 12);
        InstitutionalSearchActivity search = open(InstitutionalSearchActivity.class);
        // A single match, identified by its code.
        search(search, "招商", 1, R.id.result_view);
        assertColumn(search, R.id.item_indicator_code, "600036");
    }

    @Test
    public void industryAttentionPages() {
        FinacialIndustryConcernActivity list = open(FinacialIndustryConcernActivity.class);
        waitRows(list, 10);
        list.onRefresh();
        waitRows(list, 12);
        assertEquals("旅游", text(list, 11, R.id.item_indicator_name));
    }

    @Test
    public void institutionalHoldingsPageAndSearch() {
        FinacialInstitutionHoldActivity list = open(FinacialInstitutionHoldActivity.class);
        waitRows(list, 10);
        list.onRefresh();
        waitRows(list, 12);
        InstitutionHoldeSearchActivity search = open(InstitutionHoldeSearchActivity.class);
        // Searching by code returns the one holding.
        search(search, "000858", 1, R.id.result_view);
        assertColumn(search, R.id.item_indicator_name, "五粮液");
    }

    @Test
    public void heavyHoldingListsPage() {
        FundStoreHouseActivity fund = open(FundStoreHouseActivity.class);
        FinacialSocialHeavyHolderActivity social = open(FinacialSocialHeavyHolderActivity.class);
        FinacialQFIIHeavyHolderActivity qfii = open(FinacialQFIIHeavyHolderActivity.class);
        // All three first pages must arrive before any screen is paged further.
        waitFor("first pages", () -> rows(fund) == 10 && rows(social) == 10 && rows(qfii) == 10);
        fund.onRefresh();
        social.onRefresh();
        qfii.onRefresh();
        waitFor("second pages", () -> rows(fund) == 12 && rows(social) == 12 && rows(qfii) == 12);
        // Row 10 is the first row of the social list's second page.
        assertEquals("比亚迪", text(social, 10, R.id.item_indicator_name));
    }

    @Test
    public void stockRatingsSortBothWaysAndSearch() {
        FinacialStockGradeActivity list = open(FinacialStockGradeActivity.class);
        waitRows(list, 10);
        // The list opens with the largest buy count, 40, on top; the buy header turns it ascending
        // with 9 first, without loading more rows.
        assertEquals("40", text(list, 0, R.id.item_indicator_operation_buy));
        list.findViewById(R.id.indicator_buy).performClick();
        waitFor("buy ascending", () -> "9".equals(text(list, 0, R.id.item_indicator_operation_buy)));
        assertEquals(10, rows(list));
        list.onRefresh();
        // Paging while ascending appends 3 rows, and the last one holds 40.
        waitRows(list, 13);
        assertEquals("40", text(list, 12, R.id.item_indicator_operation_buy));
        list.findViewById(R.id.indicator_sale).performClick();
        // Switching to the sale column resets the list to its first 10 rows, sorted descending
        // with 12 on top; a second click puts 0 first.
        waitFor("sale descending", () -> rows(list) == 10 && "12".equals(text(list, 0, R.id.item_indicator_operation_sale)));
        list.findViewById(R.id.indicator_sale).performClick();
        waitFor("sale ascending", () -> "0".equals(text(list, 0, R.id.item_indicator_operation_sale)));

        StockGradeSearchActivity search = open(StockGradeSearchActivity.class);
        search(search, "比亚迪", 1, R.id.result_view);
        assertColumn(search, R.id.item_indicator_code, "002594");
    }

    @Test
    public void pullingBeforeTheFirstReplyWaitsForIt() {
        // screens, words and found are parallel arrays: entry i pairs a search screen with its
        // query and expected match count.
        Activity[] screens = {open(InstitutionalSearchActivity.class), open(InstitutionHoldeSearchActivity.class),
                open(StockGradeSearchActivity.class), open(BlockTransactionSearchActivity.class)};
        String[] words = {"招商", "000858", "比亚迪", "中国"};
        int[] found = {1, 1, 1, 2};
        for (int i = 0; i < screens.length; i++) {
            ((EditText) screens[i].findViewById(R.id.search_text)).setText(words[i]);
            screens[i].findViewById(R.id.search_btn).performClick();
            ((PullToRefreshView.OnRefreshListener) screens[i]).onRefresh();
            waitRows(screens[i], found[i]);
        }
    }
}
