/*
 * Tests the public, graded and closed-end fund screens plus a fund detail list and the fund
 * search, through FinanceListTestBase helpers such as open, waitRows, text, cell and rows. Paging
 * is driven by calling the screen's onRefresh, filters and tabs by clicking views, and sort order
 * is read back from the text of the first rows. number turns a shown percentage into a float so
 * orders can be compared.
 */
package com.alneto.search.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.activity.finacial.ClassifyFundActivity;
import com.alneto.search.activity.finacial.FinacialClosedFundActivity;
import com.alneto.search.activity.finacial.FinacialPublicFundActivity;
import com.alneto.search.activity.finacial.FundStoreHouseDetailActivity;
import com.alneto.search.activity.finacial.PublicFundsSearchActivity;
import com.alneto.search.activity.finacial.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Public, graded and closed-end funds, and the fund screens nothing starts. */
public class FundScreensTest extends FinanceListTestBase {

    /**
     * Strips percent and plus signs, so +12.5% gives 12.5 and -3% gives -3.0; any other
     * non-numeric text throws NumberFormatException.
     */
    static float number(String text) {
        return Float.parseFloat(text.replace("%", "").replace("+", ""));
    }

    @Test
    public void publicFundTypeTabSortAndDetail() {
        FinacialPublicFundActivity activity = open(FinacialPublicFundActivity.class);
        waitRows(activity, 10);
        // onRefresh loads the next page, growing 10 rows to 18.
        activity.onRefresh();
        waitRows(activity, 18);
        // The bond filter leaves two funds, whose codes may come in either order.
        activity.findViewById(R.id.bond_type).performClick();
        waitRows(activity, 2);
        for (int i = 0; i < 2; i++) {
            assertTrue(text(activity, i, R.id.fund_code).matches("000171|217022"));
        }
        activity.findViewById(R.id.title_fund_year_profit).performClick();
        // Descending means the first row's year profit is above the second's; the next click flips
        // it.
        waitFor("year profit descending", () -> number(text(activity, 0, R.id.year_profit)) > number(text(activity, 1, R.id.year_profit)));
        activity.findViewById(R.id.title_fund_year_profit).performClick();
        waitFor("year profit ascending", () -> number(text(activity, 0, R.id.year_profit)) < number(text(activity, 1, R.id.year_profit)));

        String code = text(activity, 0, R.id.fund_code);
        row(activity, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        // The detail address ends with an id tied to the fund code: 7 for 000171, 8 for the other.
        assertEquals("http://ww1.fundinfo.example/51cc/m31037/view/mobileListDetail.php?&id=" + ("000171".equals(code) ? 7 : 8),
                detail.getStringExtra("webUrl"));
        // the tab loaded before shows again from the screen's cache
        activity.findViewById(R.id.total).performClick();
        assertEquals(18, rows(activity));
    }

    @Test
    public void publicFundSearchByName() {
        PublicFundsSearchActivity activity = open(PublicFundsSearchActivity.class);
        // The fund family query yields 6 rows, each name containing the query.
        search(activity, "易方达", 6, R.id.search_result_title);
        for (int i = 0; i < 6; i++) {
            assertTrue(text(activity, i, R.id.fund_name).contains("易方达"));
        }
    }

    @Test
    public void gradedFundTabsShowTheirColumns() {
        ClassifyFundActivity activity = open(ClassifyFundActivity.class);
        waitRows(activity, 3);
        assertColumn(activity, R.id.item_indicator_name, "银华稳进", "申万证券A", "国泰券商A");
        // The first graded tab hides the market price column in both header and row; the leveraged
        // tab shows it and relabels the discount rate header.
        assertEquals(View.GONE, activity.findViewById(R.id.item_indicator_market_price).getVisibility());
        assertEquals(View.GONE, cell(activity, 0, R.id.item_indicator_market_price).getVisibility());
        ((ViewGroup) activity.findViewById(R.id.blue_title_bar_layout)).getChildAt(1).performClick();
        waitFor("leveraged tab", () -> "银华锐进".equals(text(activity, 0, R.id.item_indicator_name)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_indicator_market_price).getVisibility());
        assertEquals(View.VISIBLE, cell(activity, 0, R.id.item_indicator_market_price).getVisibility());
        assertEquals(activity.getString(R.string.text_classify_fund_indicator_discount_rate),
                ((TextView) activity.findViewById(R.id.item_indicator_discount_rate)).getText().toString());
    }

    @Test
    public void closedEndFundTabReversesByRise() {
        FinacialClosedFundActivity activity = open(FinacialClosedFundActivity.class);
        waitRows(activity, 5);
        // The closed-end list starts descending by volume; one click reverses it, so the former
        // last value leads and the arrow turns down.
        float first = number(text(activity, 0, R.id.item_indicator_volume));
        float last = number(text(activity, 4, R.id.item_indicator_volume));
        assertTrue(first >= last);
        activity.findViewById(R.id.fluctuation_layout).performClick();
        assertEquals(last, number(text(activity, 0, R.id.item_indicator_volume)), 0);
        ImageView arrow = activity.findViewById(R.id.fluctuation);
        assertEquals(R.drawable.stock_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        ((ViewGroup) activity.findViewById(R.id.blue_title_bar_layout)).getChildAt(1).performClick();
        // The bond tab shows one of five codes on top and the same descending-then-ascending
        // toggle.
        waitFor("bond tab", () -> text(activity, 0, R.id.item_indicator_code).matches("150066|160618|161014|164208|166105"));
        assertTrue(number(text(activity, 0, R.id.item_indicator_volume)) >= number(text(activity, 4, R.id.item_indicator_volume)));
        activity.findViewById(R.id.fluctuation_layout).performClick();
        assertTrue(number(text(activity, 0, R.id.item_indicator_volume)) <= number(text(activity, 4, R.id.item_indicator_volume)));
    }

    @Test
    public void fundStoreHouseDetailLoadsPages() {
        // setClassName gives the intent the detail screen as its component, and the screen
        // receives the code extra from it.
        Intent intent = new Intent().putExtra("code", "600519");
        FundStoreHouseDetailActivity activity = Robolectric.buildActivity(FundStoreHouseDetailActivity.class,
                intent.setClassName("com.alneto.search", FundStoreHouseDetailActivity.class.getName())).setup().get();
        // 10 rows first, then 12 after onRefresh.
        waitRows(activity, 10);
        activity.onRefresh();
        waitRows(activity, 12);
    }
}
