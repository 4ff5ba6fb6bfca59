/*
 * Exercises the bus screens under Robolectric against the stub server: line search per city, line
 * detail in both directions, station search and station detail, and stop-to-stop routes with a
 * transfer. The static helpers at the top are shared with SubwayTest. row forces a layout so
 * RecyclerView rows exist, search waits on both the server log and the row count, pick runs a
 * station picker and hands its result back, and next checks which activity was started. Screens
 * link through intents read back with next, and each screen opened is built from the captured
 * intent.
 */
package com.alneto.search.bus;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.common.BusStationActivity;
import com.alneto.search.activity.common.bus.BusChooseStationActivity;
import com.alneto.search.activity.common.bus.BusCityActivity;
import com.alneto.search.activity.common.bus.BusLinesDetailActivity;
import com.alneto.search.activity.common.bus.BusStationDetailActivity;
import com.alneto.search.activity.common.bus.BusStopToStopDetailActivity;
import com.alneto.search.bean.common.bus.BusLinesBean;
import com.alneto.search.bean.common.bus.BusStopToStopBean;
import com.alneto.search.util.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class BusTest extends AppTest {

    // ---- helpers shared with SubwayTest ----

    /** Lays the list out and returns the row view at pos. */
    static View row(RecyclerView r, int pos) {
        // A RecyclerView creates rows only during layout. Measuring exactly 1080 by 20000 pixels
        // makes it tall enough for every row of these lists to be laid out, so findViewByPosition
        // does not return null for a row that would be off screen.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 20000);
        return r.getLayoutManager().findViewByPosition(pos);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The texts of view id in every row of the list. */
    static List<String> texts(RecyclerView r, int id) {
        List<String> out = new ArrayList<>();
        // Walks every adapter position in order, so the returned list matches the displayed order.
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            out.add(text(row(r, i), id));
        }
        return out;
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler);
    }

    /** Types word into the visible tab's search box, presses search and waits for n rows. */
    static RecyclerView search(FragmentActivity home, int container, String word, int n) {
        // Works on whichever fragment the container holds now, so an earlier tab switch decides
        // which search page is used.
        View page = home.getSupportFragmentManager().findFragmentById(container).getView();
        ((EditText) page.findViewById(R.id.search_text)).setText(word);
        RecyclerView r = page.findViewById(R.id.recycler);
        // Counting the server log first makes the wait require a new request. Without it, a list
        // already holding n rows from an earlier search would pass at once.
        int before = server.log.size();
        page.findViewById(R.id.search_btn).performClick();
        waitFor("search " + word, () -> server.log.size() > before && r.getAdapter().getItemCount() == n);
        return r;
    }

    static void tab(Activity home, int index) {
        ((ViewGroup) home.findViewById(R.id.blue_title_bar_layout)).getChildAt(index).performClick();
        // Runs the main-thread work queued by the click, such as the fragment change, before the
        // caller looks for the page.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the station picker from the stop-to-stop tab's field, picks what word finds first. */
    static void pick(FragmentActivity home, int container, int field, Class<? extends Activity> picker, String word) {
        home.getSupportFragmentManager().findFragmentById(container).getView().findViewById(field).performClick();
        // The field starts the picker; its intent is captured so the picker can be built with it
        // and the result delivered against it.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        Activity chooser = Robolectric.buildActivity(picker, started).setup().get();
        ((EditText) chooser.findViewById(R.id.search_text)).setText(word);
        chooser.findViewById(R.id.search_btn).performClick();
        ListView names = chooser.findViewById(R.id.listview);
        waitFor("stations " + word, () -> names.getAdapter().getCount() > 0);
        // Clicking row 0 picks the first match for word, after which the picker must finish.
        names.performItemClick(names.getAdapter().getView(0, null, names), 0, 0);
        assertTrue(chooser.isFinishing());
        // Robolectric does not hand a finished activity's result back by itself, so the picker's
        // code and intent are delivered to home against the original request.
        shadowOf(home).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    static Intent next(Activity a, Class<?> expected) {
        // Pops the next started activity, so each call consumes one launch; a second call for the
        // same click would see the following launch or null.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    // ---- tests ----

    @Test
    public void searchesLinesInTheSavedCityThenInAPickedOne() {
        BusStationActivity home = Robolectric.buildActivity(BusStationActivity.class).setup().get();
        // With no city chosen, the home screen shows 北京.
        assertEquals("北京", ((TextView) home.findViewById(R.id.city_name)).getText().toString());
        RecyclerView lines = search(home, R.id.bus_layout, "1", 3);
        assertEquals(asList("1路", "10路", "103路"), texts(lines, R.id.bus_line));

        home.findViewById(R.id.choose_city).performClick();
        Intent chooser = next(home, BusCityActivity.class);
        // Delivers the city picker's result directly, as if 上海 had been picked.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("busCityName", "上海"));
        assertEquals("上海", ((TextView) home.findViewById(R.id.city_name)).getText().toString());
        // The same RecyclerView is refilled, so lines now holds the 上海 results: the same word
        // gives two rows instead of three.
        search(home, R.id.bus_layout, "1", 2);
        assertEquals(asList("71路", "146路"), texts(lines, R.id.bus_line));

        row(lines, 1).findViewById(R.id.parent_layout).performClick();
        // Row 1 is 146路, and the started intent carries its bean; the id sh-146 shows it came from
        // the 上海 results.
        BusLinesBean bean = (BusLinesBean) next(home, BusLinesDetailActivity.class).getSerializableExtra("busLinesBean");
        assertEquals("sh-146", bean.getId());

        View page = home.getSupportFragmentManager().findFragmentById(R.id.bus_layout).getView();
        ((EditText) page.findViewById(R.id.search_text)).setText("999");
        page.findViewById(R.id.search_btn).performClick();
        // A search with no hits shows the no-result view and hides the list rather than leaving an
        // empty one.
        waitFor("no result", () -> page.findViewById(R.id.no_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, lines.getVisibility());
    }

    @Test
    public void lineDetailShowsBothDirections() {
        BusLinesBean bean = new BusLinesBean();
        bean.setId("bj-103");
        bean.setBus("103路");
        BusLinesDetailActivity detail = Robolectric.buildActivity(BusLinesDetailActivity.class,
                new Intent().putExtra("busLinesBean", bean)).setup().get();
        RecyclerView stations = list(detail);
        // Nine items: eight stations of the outbound direction, then a footer row at position 8
        // that carries the service description.
        waitFor("up stations", () -> stations.getAdapter().getItemCount() == 9);
        assertEquals("北京站", ((TextView) detail.findViewById(R.id.station_start)).getText().toString());
        assertEquals("动物园", ((TextView) detail.findViewById(R.id.station_end)).getText().toString());
        // Index column: the first station shows 始, the last shows 终, and the rest show their
        // 1-based number, so position 1 shows 2.
        assertEquals("始", text(row(stations, 0), R.id.index));
        assertEquals("2", text(row(stations, 1), R.id.index));
        assertEquals("终", text(row(stations, 7), R.id.index));
        assertEquals("动物园", text(row(stations, 7), R.id.station_name));
        assertEquals("首末车 5:30-23:00，票价2元，无轨电车", text(row(stations, 8), R.id.desc));

        detail.findViewById(R.id.reverse).performClick();
        // The return direction needs no wait: ten items appear at once, and the start and end
        // labels swap.
        assertEquals(10, stations.getAdapter().getItemCount());
        assertEquals("动物园", ((TextView) detail.findViewById(R.id.station_start)).getText().toString());
        assertEquals("景山东街", text(row(stations, 4), R.id.station_name));
        // A second reverse brings back the outbound order.
        detail.findViewById(R.id.reverse).performClick();
        assertEquals("北京站", text(row(stations, 0), R.id.station_name));

        // Tapping a station name opens the station detail for that name.
        row(stations, 1).findViewById(R.id.station_name).performClick();
        assertEquals("东单路口西", next(detail, BusStationDetailActivity.class).getStringExtra("stationName"));
    }

    @Test
    public void searchesStationsByName() {
        BusStationActivity home = Robolectric.buildActivity(BusStationActivity.class).setup().get();
        // Tab 1 is the station-name search; its rows reuse the bus_line id for the name.
        tab(home, 1);
        RecyclerView names = search(home, R.id.bus_layout, "门", 7);
        assertEquals(asList("天安门西", "天安门东", "建国门", "宣武门", "复兴门", "和平门", "前门"), texts(names, R.id.bus_line));
        row(names, 3).findViewById(R.id.parent_layout).performClick();
        assertEquals("宣武门", next(home, BusStationDetailActivity.class).getStringExtra("stationName"));
    }

    @Test
    public void stationDetailListsItsLines() {
        // The station detail reads the city from the saved currBusCity preference, so it is set
        // before the screen is built.
        PreferenceStore.putValue("currBusCity", "北京");
        BusStationDetailActivity detail = Robolectric.buildActivity(BusStationDetailActivity.class,
                new Intent().putExtra("stationName", "王府井")).setup().get();
        RecyclerView lines = list(detail);
        waitFor("lines", () -> lines.getAdapter().getItemCount() == 2);
        assertEquals("共2条线路经过王府井", ((TextView) detail.findViewById(R.id.total_num)).getText().toString());
        assertEquals(asList("1路", "103路"), texts(lines, R.id.bus_line));
        row(lines, 1).findViewById(R.id.parent_layout).performClick();
        BusLinesBean bean = (BusLinesBean) next(detail, BusLinesDetailActivity.class).getSerializableExtra("busLinesBean");
        assertEquals("bj-103", bean.getId());
    }

    @Test
    public void findsARouteWithATransferAndShowsItsLegs() {
        BusStationActivity home = Robolectric.buildActivity(BusStationActivity.class).setup().get();
        tab(home, 2);
        // Each pick fills one field with the first match: 公主 gives 公主坟, and 陶然 gives 陶然亭.
        pick(home, R.id.bus_layout, R.id.station_start, BusChooseStationActivity.class, "公主");
        pick(home, R.id.bus_layout, R.id.station_end, BusChooseStationActivity.class, "陶然");
        View page = home.getSupportFragmentManager().findFragmentById(R.id.bus_layout).getView();
        assertEquals("陶然亭", text(page, R.id.station_end));
        // This search uses the two picked stations; no text is typed.
        page.findViewById(R.id.search_btn).performClick();
        RecyclerView routes = page.findViewById(R.id.recycler);
        waitFor("routes", () -> routes.getAdapter().getItemCount() == 1);
        assertEquals("1路→10路", text(row(routes, 0), R.id.bus_line));
        assertEquals("共5站，换乘1次", text(row(routes, 0), R.id.bus_desc));

        row(routes, 0).findViewById(R.id.parent_layout).performClick();
        Intent open = next(home, BusStopToStopDetailActivity.class);
        assertEquals("公主坟", open.getStringExtra("start"));
        // The route bean passed on records one exchange, matching 换乘1次.
        assertEquals("1", ((BusStopToStopBean) open.getSerializableExtra("infoBean")).getExchange());
        BusStopToStopDetailActivity detail = Robolectric.buildActivity(BusStopToStopDetailActivity.class, open).setup().get();
        assertEquals("公主坟 到 陶然亭：共5站，换乘1次", ((TextView) detail.findViewById(R.id.total_num)).getText().toString());
        RecyclerView legs = list(detail);
        // Six rows, one per station from start to end. The exchange column shows a line name on
        // rows 1 and 2 and is hidden on the final row.
        waitFor("legs", () -> legs.getAdapter().getItemCount() == 6);
        assertEquals(asList("公主坟", "木樨地", "西单路口东", "宣武门", "菜市口", "陶然亭"), texts(legs, R.id.station_name));
        assertEquals("1路", text(row(legs, 1), R.id.exchange));
        assertEquals("10路", text(row(legs, 2), R.id.exchange));
        assertEquals(View.GONE, row(legs, 5).findViewById(R.id.exchange).getVisibility());
        row(legs, 2).findViewById(R.id.station_name).performClick();
        assertEquals("西单路口东", next(detail, BusStationDetailActivity.class).getStringExtra("stationName"));
    }

    @Test
    public void aPickedCityIsReturnedSavedAndRemembered() {
        BusCityActivity picker = Robolectric.buildActivity(BusCityActivity.class).setup().get();
        RecyclerView cities = list(picker);
        // Three cities load from the server. The typing suggestions hold the same list, so
        // suggestion 2 is 成都 as well.
        waitFor("cities", () -> cities.getAdapter().getItemCount() == 3);
        // the last city of the list is offered while typing, too
        android.widget.AutoCompleteTextView typed = picker.findViewById(R.id.search_text);
        assertEquals("成都", typed.getAdapter().getItem(2));

        row(cities, 2).findViewById(R.id.city_name).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("成都", shadowOf(picker).getResultIntent().getStringExtra("busCityName"));

        // A fresh picker and a fresh home screen both show 成都, so the pick is persisted, not just
        // held in the finished activity.
        BusCityActivity again = Robolectric.buildActivity(BusCityActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.history_cities_layout).getVisibility());
        assertEquals("成都", text(again.getWindow().getDecorView(), R.id.history_text_unchoose));
        BusStationActivity home = Robolectric.buildActivity(BusStationActivity.class).setup().get();
        assertEquals("成都", ((TextView) home.findViewById(R.id.city_name)).getText().toString());
    }
}
