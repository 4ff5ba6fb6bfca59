/*
 * Runs the bus-screen checks against the subway activities, reusing BusTest's static helpers for
 * layout, search, station picking and reading started intents. Each test follows the same chain: a
 * home screen whose tabs 0 to 2 search lines, stations and stop-to-stop routes, detail screens
 * built from captured intents, and a city picker whose choice is saved and read back by a new home
 * screen.
 */
package com.alneto.search.bus;

import static com.alneto.search.bus.BusTest.list;
import static com.alneto.search.bus.BusTest.next;
import static com.alneto.search.bus.BusTest.pick;
import static com.alneto.search.bus.BusTest.row;
import static com.alneto.search.bus.BusTest.search;
import static com.alneto.search.bus.BusTest.tab;
import static com.alneto.search.bus.BusTest.text;
import static com.alneto.search.bus.BusTest.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.common.SubWayActivity;
import com.alneto.search.activity.common.subway.SubwayChooseStationActivity;
import com.alneto.search.activity.common.subway.SubwayCityActivity;
import com.alneto.search.activity.common.subway.SubwayLinesDetailActivity;
import com.alneto.search.activity.common.subway.SubwayStationDetailActivity;
import com.alneto.search.activity.common.subway.SubwayStopToStopDetailActivity;
import com.alneto.search.bean.common.subway.SubwayLinesBean;
import com.alneto.search.util.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The subway screens: the same checks as the bus on the m11010 calls. */
public class SubwayTest extends AppTest {

    @Test
    public void searchesLinesInTheSavedCityThenInAPickedOne() {
        SubWayActivity home = Robolectric.buildActivity(SubWayActivity.class).setup().get();
        // Tab 0 searches line names; 号线 matches three lines in the default city.
        RecyclerView lines = search(home, R.id.subway_layout, "号线", 3);
        assertEquals(asList("1号线", "2号线", "4号线"), texts(lines, R.id.bus_line));

        home.findViewById(R.id.choose_city).performClick();
        Intent chooser = next(home, SubwayCityActivity.class);
        // Delivers the city picker's result directly, as if 上海 had been picked.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("subwayCityName", "上海"));
        // The same list is refilled from 上海: one row, whose bean id shs-2 confirms the city
        // switch.
        search(home, R.id.subway_layout, "2", 1);
        row(lines, 0).findViewById(R.id.parent_layout).performClick();
        SubwayLinesBean bean = (SubwayLinesBean) next(home, SubwayLinesDetailActivity.class).getSerializableExtra("subwayLinesBean");
        assertEquals("shs-2", bean.getId());
    }

    @Test
    public void lineDetailShowsBothDirections() {
        SubwayLinesBean bean = new SubwayLinesBean();
        bean.setId("bjs-2");
        bean.setBus("2号线");
        SubwayLinesDetailActivity detail = Robolectric.buildActivity(SubwayLinesDetailActivity.class,
                new Intent().putExtra("subwayLinesBean", bean)).setup().get();
        RecyclerView stations = list(detail);
        // Twelve items: eleven stations, then a footer row at position 11 with the timetable and
        // fares, which is why 终 sits at position 10.
        waitFor("stations", () -> stations.getAdapter().getItemCount() == 12);
        assertEquals("西直门", ((TextView) detail.findViewById(R.id.station_start)).getText().toString());
        assertEquals("始", text(row(stations, 0), R.id.index));
        assertEquals("终", text(row(stations, 10), R.id.index));
        assertEquals("首末车 5:03-22:50，票价3-5元，环线", text(row(stations, 11), R.id.desc));
        // Reverse needs no wait; the reversed list starts at 建国门, with 北京站 second.
        detail.findViewById(R.id.reverse).performClick();
        assertEquals("建国门", ((TextView) detail.findViewById(R.id.station_start)).getText().toString());
        assertEquals("北京站", text(row(stations, 1), R.id.station_name));
        // The station detail intent carries the tapped name.
        row(stations, 1).findViewById(R.id.station_name).performClick();
        assertEquals("北京站", next(detail, SubwayStationDetailActivity.class).getStringExtra("stationName"));
    }

    @Test
    public void searchesStationsAndListsTheLinesThroughOne() {
        SubWayActivity home = Robolectric.buildActivity(SubWayActivity.class).setup().get();
        tab(home, 1);
        // Tab 1 searches station names; 西 matches four, in this order.
        RecyclerView names = search(home, R.id.subway_layout, "西", 4);
        assertEquals(asList("西单", "天安门西", "西直门", "西四"), texts(names, R.id.bus_line));
        row(names, 0).findViewById(R.id.parent_layout).performClick();
        Intent open = next(home, SubwayStationDetailActivity.class);

        // The station detail is built from the captured intent, so it gets exactly the extras the
        // list row put in.
        SubwayStationDetailActivity detail = Robolectric.buildActivity(SubwayStationDetailActivity.class, open).setup().get();
        RecyclerView lines = list(detail);
        waitFor("lines", () -> lines.getAdapter().getItemCount() == 2);
        assertEquals("共2条线路经过西单", ((TextView) detail.findViewById(R.id.total_num)).getText().toString());
        assertEquals(asList("1号线", "4号线"), texts(lines, R.id.bus_line));
        // Row 1 is 4号线, and its bean carries the id bjs-4.
        row(lines, 1).findViewById(R.id.parent_layout).performClick();
        assertEquals("bjs-4", ((SubwayLinesBean) next(detail, SubwayLinesDetailActivity.class)
                .getSerializableExtra("subwayLinesBean")).getId());
    }

    @Test
    public void findsARouteWithATransferAndShowsItsLegs() {
        SubWayActivity home = Robolectric.buildActivity(SubWayActivity.class).setup().get();
        tab(home, 2);
        // Both picks go through the subway station picker; pick checks that the started activity
        // is that class before building it.
        pick(home, R.id.subway_layout, R.id.station_start, SubwayChooseStationActivity.class, "公主");
        // 南站 picks 北京南站 as the first match, which the detail header later shows as the end.
        pick(home, R.id.subway_layout, R.id.station_end, SubwayChooseStationActivity.class, "南站");
        View page = home.getSupportFragmentManager().findFragmentById(R.id.subway_layout).getView();
        page.findViewById(R.id.search_btn).performClick();
        RecyclerView routes = page.findViewById(R.id.recycler);
        // One route with one transfer: 1号线 then 4号线, over eight stations.
        waitFor("routes", () -> routes.getAdapter().getItemCount() == 1);
        assertEquals("1号线→4号线", text(row(routes, 0), R.id.bus_line));
        assertEquals("共8站，换乘1次", text(row(routes, 0), R.id.bus_desc));

        row(routes, 0).findViewById(R.id.parent_layout).performClick();
        SubwayStopToStopDetailActivity detail = Robolectric.buildActivity(SubwayStopToStopDetailActivity.class,
                next(home, SubwayStopToStopDetailActivity.class)).setup().get();
        assertEquals("公主坟 到 北京南站：共8站，换乘1次", ((TextView) detail.findViewById(R.id.total_num)).getText().toString());
        RecyclerView legs = list(detail);
        // Nine rows, one per station from 公主坟 to 北京南站. Row 4, 西单, lies on both lines and shows 4号线
        // in the exchange column.
        waitFor("legs", () -> legs.getAdapter().getItemCount() == 9);
        assertEquals(asList("公主坟", "军事博物馆", "木樨地", "复兴门", "西单", "宣武门", "菜市口", "陶然亭", "北京南站"),
                texts(legs, R.id.station_name));
        assertEquals("4号线", text(row(legs, 4), R.id.exchange));
        row(legs, 4).findViewById(R.id.station_name).performClick();
        assertEquals("西单", next(detail, SubwayStationDetailActivity.class).getStringExtra("stationName"));
    }

    @Test
    public void aPickedCityIsReturnedAndSaved() {
        SubwayCityActivity picker = Robolectric.buildActivity(SubwayCityActivity.class).setup().get();
        RecyclerView cities = list(picker);
        // Two cities load; the typing suggestions hold the same names, so suggestion 1 is 上海.
        waitFor("cities", () -> cities.getAdapter().getItemCount() == 2);
        assertEquals("上海", ((android.widget.AutoCompleteTextView) picker.findViewById(R.id.search_text)).getAdapter().getItem(1));
        row(cities, 1).findViewById(R.id.city_name).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("上海", shadowOf(picker).getResultIntent().getStringExtra("subwayCityName"));
        // The picker itself saves the choice under currSubwayCity, and a new home screen then
        // shows it.
        assertEquals("上海", PreferenceStore.getValue("currSubwayCity", ""));
        SubWayActivity home = Robolectric.buildActivity(SubWayActivity.class).setup().get();
        assertEquals("上海", ((TextView) home.findViewById(R.id.city_name)).getText().toString());
    }
}
