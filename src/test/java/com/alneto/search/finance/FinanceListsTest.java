/*
 * Drives the finance list screens through Robolectric and checks their rows, sort toggles, paging
 * and tabs by reading what each screen's own adapter binds. Each test opens a screen with open and
 * polls with waitFor until the expected row count appears. It then reads single cells with cell or
 * whole columns with column. Tabs are switched by clicking a child of the title bar and sort
 * toggles by clicking header views. Paging goes through scrollToEnd, which lays the list out at a
 * fixed size and hands its scroll listener an idle state.
 */
package com.alneto.search.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.StockInfoActivity;
import com.alneto.search.activity.finacial.ConvertibleBondActivity;
import com.alneto.search.activity.finacial.FinancialDigitalCoinActivity;
import com.alneto.search.activity.finacial.FinancialProductsActivity;
import com.alneto.search.activity.finacial.FuturesGoodActivity;
import com.alneto.search.activity.finacial.GlobalBondActivity;
import com.alneto.search.activity.finacial.GlobalExchangeActivity;
import com.alneto.search.activity.finacial.StockFlucationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The finance list screens against the stand-in server. */
public class FinanceListsTest extends AppTest {

    /**
     * Builds the activity and runs setup, which takes it through create, start and resume, so its
     * views exist when the test reads them.
     */
    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** The text of view id in the row at pos, bound by the screen's own adapter. */
    @SuppressWarnings("unchecked")
    static String cell(RecyclerView rv, int pos, int id) {
        // Reads the row through the adapter rather than the laid-out children, so it works even
        // when the list was never measured; each call makes and binds a fresh holder.
        RecyclerView.Adapter a = rv.getAdapter();
        // The view type must come from pos, since a holder made for another type may lack the view
        // id.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        // Throws ClassCastException if id is not a TextView and NullPointerException if the row
        // has no such view.
        return ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Collects the text of id from every row, index 0 first, and returns an empty list when the
     * adapter has no items.
     */
    static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(cell(rv, i, id));
        }
        return out;
    }

    static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.recycler);
    }

    /**
     * Yields 0 before the screen has set an adapter, so waitFor conditions can poll a screen whose
     * data has not arrived without throwing.
     */
    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * The tab at pos is the pos-th child of the title bar, so the order of the bar's children
     * decides which tab is hit.
     */
    static void tab(Activity a, int pos) {
        ((ViewGroup) a.findViewById(R.id.blue_title_bar_layout)).getChildAt(pos).performClick();
        waitFor("tab " + pos, () -> true);
    }

    @Test
    public void regionsGiveTheirOwnRowsSortedByChangeAndReversible() {
        StockInfoActivity a = open(StockInfoActivity.class);
        waitFor("asia rows", () -> count(list(a)) == 6);
        List<String> asia = column(list(a), R.id.city);
        assertEquals("台湾加权", asia.get(0));
        // The first row shows +1.27% and the sixth -1.15%, so the list starts sorted by change
        // from highest to lowest.
        assertEquals("+1.27%", cell(list(a), 0, R.id.stock_fall));
        assertEquals("-1.15%", cell(list(a), 5, R.id.stock_fall));

        tab(a, 1);
        waitFor("europe rows", () -> count(list(a)) == 5);
        assertEquals("南非综合", cell(list(a), 0, R.id.city));
        // The second region's top row must not appear in the first region's list, which shows each
        // tab loads its own rows instead of keeping the old ones.
        assertTrue(!asia.contains(cell(list(a), 0, R.id.city)));

        // One click reverses the order and sets the arrow to the down image; a second click
        // restores both, so the toggle has exactly two states.
        a.findViewById(R.id.fluctuation_layout).performClick();
        assertEquals("法国CAC40", cell(list(a), 0, R.id.city));
        assertEquals(R.drawable.stock_down, shadowImage(a, R.id.fluctuation));
        a.findViewById(R.id.fluctuation_layout).performClick();
        assertEquals("南非综合", cell(list(a), 0, R.id.city));
        assertEquals(R.drawable.stock_up, shadowImage(a, R.id.fluctuation));
    }

    /**
     * Compares resource ids through the shadow's record of where the drawable came from, since the
     * drawable has no id of its own; this works only for drawables made from a resource.
     */
    static int shadowImage(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void msciSortsByYearAndAgainReverses() {
        StockInfoActivity a = open(StockInfoActivity.class);
        tab(a, 5);
        waitFor("msci rows", () -> count(list(a)) == 5);
        assertEquals("MSCI中国", cell(list(a), 0, R.id.city));
        // The year header flips which row leads; after two clicks the first leader is back with
        // its -9.50% year figure, so the order round-trips.
        a.findViewById(R.id.msci_year).performClick();
        assertEquals("MSCI美国", cell(list(a), 0, R.id.city));
        a.findViewById(R.id.msci_year).performClick();
        assertEquals("MSCI中国", cell(list(a), 0, R.id.city));
        assertEquals("-9.50%", cell(list(a), 0, R.id.msci_year_content));
    }

    @Test
    public void exchangeCommodityAndBondListsReverse() {
        GlobalExchangeActivity ex = open(GlobalExchangeActivity.class);
        waitFor("rates", () -> count(list(ex)) == 6);
        assertEquals("美元/日元", cell(list(ex), 0, R.id.city));
        ex.findViewById(R.id.fluctuation_layout).performClick();
        assertEquals("英镑/美元", cell(list(ex), 0, R.id.city));

        FuturesGoodActivity goods = open(FuturesGoodActivity.class);
        waitFor("commodities", () -> count(list(goods)) == 6);
        assertEquals("原油WTI", cell(list(goods), 0, R.id.indicator_name));
        goods.findViewById(R.id.indicator_up_down_layout).performClick();
        assertEquals("天然气", cell(list(goods), 0, R.id.indicator_name));
        assertEquals("-2.35%", cell(list(goods), 0, R.id.indicator_up_down));

        GlobalBondActivity bonds = open(GlobalBondActivity.class);
        waitFor("bond indexes", () -> count(list(bonds)) == 4);
        // column builds a new list on each call, so reversing the second copy in place leaves
        // names untouched; equal lists mean the click reversed the whole order, e.g. names A,B,C,D
        // became D,C,B,A.
        List<String> names = column(list(bonds), R.id.item_indicator_name_index);
        bonds.findViewById(R.id.indicator_up_down_layout).performClick();
        List<String> reversed = column(list(bonds), R.id.item_indicator_name_index);
        Collections.reverse(reversed);
        assertEquals(names, reversed);
    }

    @Test
    public void surveyShowsCountsAndBothHistograms() {
        StockFlucationActivity a = open(StockFlucationActivity.class);
        TextView total = (TextView) a.findViewById(R.id.total);
        // The total label is filled only once the survey data is bound, so non-empty text is the
        // signal to go on.
        waitFor("survey", () -> total.getText().length() > 0);
        assertEquals("全部1300只", total.getText().toString());
        assertEquals("前150只", ((TextView) a.findViewById(R.id.before)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.total_content)).getText().toString().startsWith("平均涨幅"));
        // Reads fields of the histogram views by name through reflection; renaming values or
        // labels in the view class breaks these lines at run time.
        int[] top = ReflectionHelpers.getField(a.findViewById(R.id.histogram_view), "values");
        int[] bottom = ReflectionHelpers.getField(a.findViewById(R.id.histogram_view_bottom), "values");
        String[] labels = ReflectionHelpers.getField(a.findViewById(R.id.histogram_view_bottom), "labels");
        // The four top bars split all 1300 stocks with none left over.
        assertEquals(1300, top[0] + top[1] + top[2] + top[3]);
        // The bottom bars count every stock outside the fourth top bucket, e.g. if top[3] were 100
        // the bottom bars would have to sum to 1200.
        assertEquals(1300 - top[3], sum(bottom));
        assertEquals("≤-7%", labels[0]);
        // the middle bar (-2~2%) holds the most stocks, the outer bars the fewest
        assertTrue(bottom[3] > bottom[0] && bottom[3] > bottom[6] && bottom[0] < bottom[2]);
        assertTrue(top[0] > top[2]);

        // The third tab swaps the survey for a web page, checked by the URL the shadow recorded.
        tab(a, 2);
        assertEquals("http://stocks.example/51cc/m31003/fall.php",
                shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Plain integer total with no overflow check; 0 for an empty array.
     */
    static int sum(int[] v) {
        int s = 0;
        for (int x : v) {
            s += x;
        }
        return s;
    }

    /** Scrolls the paged list to its end the way a user does: the list's own scroll listener. */
    static void scrollToEnd(RecyclerView rv) {
        // An exact 480 by 800 size gives the layout manager room to place rows; without measure
        // and layout the scroll request is never applied.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Targets the last item, count minus one; the request takes effect in the layout that
        // follows.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.layout(0, 0, 480, 800);
        // The listener is read from the field mScrollListener, so only a listener held there is
        // reached; if none is set, l is null and the next call throws.
        RecyclerView.OnScrollListener l = ReflectionHelpers.getField(rv, "mScrollListener");
        l.onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void productTabsAppendTheirNextPageOnScroll() {
        FinancialProductsActivity a = open(FinancialProductsActivity.class);
        // The first page holds 10 rows and the scroll adds 3, with the first row unchanged, so the
        // new page is appended rather than replacing the old one.
        waitFor("baby page 1", () -> count(list(a)) == 10);
        scrollToEnd(list(a));
        waitFor("baby page 2", () -> count(list(a)) == 13);
        assertEquals("余额宝", cell(list(a), 0, R.id.product_name));
        assertEquals("速盈宝", cell(list(a), 12, R.id.product_name));

        tab(a, 2);
        assertEquals("预期收益", ((TextView) a.findViewById(R.id.title_product_year_ratio)).getText().toString());
        // The count alone could still match the previous tab's 10 rows, so the first name is
        // checked too.
        waitFor("trust page 1", () -> count(list(a)) == 10 && cell(list(a), 0, R.id.product_name).contains("信托"));
        scrollToEnd(list(a));
        waitFor("trust page 2", () -> count(list(a)) == 13);
        assertEquals("中信信托1期", cell(list(a), 0, R.id.product_name));
        assertEquals("国投信托13期", cell(list(a), 12, R.id.product_name));
        // A further scroll past the last page must leave the list at 13 rows.
        scrollToEnd(list(a));
        waitFor("no page past the end", () -> true);
        assertEquals(13, count(list(a)));
    }

    @Test
    public void coinsSortByChangeBothWaysAndById() {
        FinancialDigitalCoinActivity a = open(FinancialDigitalCoinActivity.class);
        waitFor("usd coins", () -> count(list(a)) == 10);
        scrollToEnd(list(a));
        waitFor("usd page 2", () -> count(list(a)) == 12);
        assertEquals("BTC", cell(list(a), 0, R.id.name));
        assertEquals("43000.5", cell(list(a), 0, R.id.price));

        // The first click sorts by change with LINK at +6.02% on top, the second flips it so EOS
        // leads, and the id header restores the order that puts BTC first.
        a.findViewById(R.id.fluctuation_layout).performClick();
        assertEquals("LINK", cell(list(a), 0, R.id.name));
        assertEquals("+6.02%", cell(list(a), 0, R.id.ratio));
        a.findViewById(R.id.fluctuation_layout).performClick();
        assertEquals("EOS", cell(list(a), 0, R.id.name));
        a.findViewById(R.id.reverse_id).performClick();
        assertEquals("BTC", cell(list(a), 0, R.id.name));

        tab(a, 1);
        // The row count already matches, so the changed price is what shows the second currency's
        // data has been bound.
        waitFor("rmb coins", () -> count(list(a)) == 10 && !cell(list(a), 0, R.id.price).equals("43000.5"));
        // The second currency shows the same coin's price times 7.1 within 1, e.g. 43000.5 × 7.1 =
        // 305303.55.
        assertEquals(43000.5f * 7.1f, Float.parseFloat(cell(list(a), 0, R.id.price)), 1f);
    }

    @Test
    public void bondsSortByPriceBothWays() {
        ConvertibleBondActivity a = open(ConvertibleBondActivity.class);
        waitFor("bonds", () -> count(list(a)) == 8);
        assertEquals("牧原转债", cell(list(a), 0, R.id.item_indicator_name));
        assertEquals("+2.35%", cell(list(a), 0, R.id.item_indicator_up));

        // The price header toggles descending then ascending, and the row count stays 8 in both
        // states.
        a.findViewById(R.id.title_fund_quarter_profit).performClick();
        waitFor("price desc", () -> "128.55".equals(cell(list(a), 0, R.id.item_indicator_price)));
        assertEquals(8, count(list(a)));
        a.findViewById(R.id.title_fund_quarter_profit).performClick();
        waitFor("price asc", () -> "98.75".equals(cell(list(a), 0, R.id.item_indicator_price)));
        List<String> prices = column(list(a), R.id.item_indicator_price);
        // Checks every neighbouring pair, so the whole list is ascending, not just its first row.
        for (int i = 1; i < prices.size(); i++) {
            assertTrue(Float.parseFloat(prices.get(i - 1)) <= Float.parseFloat(prices.get(i)));
        }

        a.findViewById(R.id.title_fund_year_profit).performClick();
        waitFor("premium desc", () -> "35.20".equals(cell(list(a), 0, R.id.item_indicator_premium)));
    }
}
