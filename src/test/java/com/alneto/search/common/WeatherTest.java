/*
 * Checks the weather screen and its city picker. The weather screen first shows 北京, loads another
 * city when the spinner selection changes, and switches between the hourly and daily lists with
 * the title tabs. A picked city comes back through the picker's result intent and is offered as
 * history on later visits, read from PreferenceStore under historyWeatherCityName. The weather
 * screen then loads the returned city and selects it in its spinner.
 */
package com.alneto.search.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.Spinner;

import com.alneto.search.R;
import com.alneto.search.activity.common.PMActivity;
import com.alneto.search.activity.common.WeatherActivity;
import com.alneto.search.activity.common.WeatherCityActivity;
import com.alneto.search.util.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class WeatherTest extends CommonTestBase {

    @Test
    public void weatherOfTwoCitiesAndTheTabs() {
        WeatherActivity a = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // The temperature text is the high and then the low, each followed by ℃ and separated by a
        // slash.
        waitFor("北京 weather", () -> "30℃/18℃".equals(text(a, R.id.weather_temperature)));
        assertEquals("晴", text(a, R.id.curr_weather_detail));
        assertEquals("75", text(a, R.id.curr_weather_durty));
        // The 24 hourly rows and 5 daily rows come from the same load.
        assertEquals(24, rows(a, R.id.recycler_future_hours));
        assertEquals(5, rows(a, R.id.recycler_future_days));

        ((Spinner) a.findViewById(R.id.city_titles)).setSelection(1);
        waitFor("上海 weather", () -> "26℃/19℃".equals(text(a, R.id.weather_temperature)));
        assertEquals("多云", text(a, R.id.curr_weather_detail));

        // Tab 1 shows the daily list and hides the hourly one; tab 0 brings the hourly list back.
        tab(a, R.id.blue_title_bar_layout, 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.recycler_future_days).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.recycler_future_hours).getVisibility());
        tab(a, R.id.blue_title_bar_layout, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.recycler_future_hours).getVisibility());

        a.findViewById(R.id.pm_dirty_ranking).performClick();
        assertEquals(PMActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedCityComesBackAndIsLoaded() {
        ActivityController<WeatherCityActivity> picker = Robolectric.buildActivity(WeatherCityActivity.class).setup();
        WeatherCityActivity p = picker.get();
        // 15 cities, the same count the type-ahead adapter offers.
        waitFor("city list", () -> rows(p, R.id.recycler) == 15);
        // the type-ahead offers every city, the last one of the list too
        ListAdapter suggestions = ((AutoCompleteTextView) p.findViewById(R.id.search_text)).getAdapter();
        assertEquals(15, suggestions.getCount());
        assertEquals("郑州", suggestions.getItem(14));

        // Row 7 is 杭州. Clicking its name finishes the picker with RESULT_OK and puts the city in
        // the city extra.
        row((RecyclerView) p.findViewById(R.id.recycler), 7).findViewById(R.id.city_name).performClick();
        ShadowActivity shadow = shadowOf(p);
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("杭州", shadow.getResultIntent().getStringExtra("city"));

        // the picked city is offered again as history on the next visit
        WeatherCityActivity again = Robolectric.buildActivity(WeatherCityActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.history_cities_layout).getVisibility());
        assertEquals("杭州", text(again, R.id.history_text_unchoose));

        WeatherActivity a = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        a.findViewById(R.id.more).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(WeatherCityActivity.class.getName(), started.getComponent().getClassName());
        // Hands the picker's result intent back as if the picker had returned. This makes the
        // screen load 杭州 and select it in the spinner.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadow.getResultIntent());
        waitFor("杭州 weather", () -> "25℃/18℃".equals(text(a, R.id.weather_temperature)));
        assertEquals("杭州", ((Spinner) a.findViewById(R.id.city_titles)).getSelectedItem());
    }

    @Test
    public void pickingACityAlreadyInTheSpinnerSelectsIt() {
        WeatherActivity a = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        waitFor("北京 weather", () -> "30℃/18℃".equals(text(a, R.id.weather_temperature)));
        a.findViewById(R.id.more).performClick();
        // 上海 is already in the spinner, so this result only has to select it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("city", "上海"));
        waitFor("上海 weather", () -> "26℃/19℃".equals(text(a, R.id.weather_temperature)));
        Spinner spinner = a.findViewById(R.id.city_titles);
        assertEquals("上海", spinner.getSelectedItem());
        // There are still 6 entries, with 北京 and 上海 at 0 and 1: a city already present is selected
        // in place, not added again.
        assertEquals(6, spinner.getCount());
        assertEquals("北京", spinner.getItemAtPosition(0));
        assertEquals("上海", spinner.getItemAtPosition(1));
    }

    @Test
    public void pickingTheNewestHistoryCityKeepsTheOthersInPlace() {
        // History is a list with a semicolon after each city, newest first: here 成都, then 杭州.
        PreferenceStore.putValue("historyWeatherCityName", "成都;杭州;");
        WeatherCityActivity p = Robolectric.buildActivity(WeatherCityActivity.class).setup().get();
        assertEquals("成都", text(p, R.id.history_text_unchoose));
        // Picking the newest entry returns it as the result right away.
        p.findViewById(R.id.history_text_unchoose).performClick();
        assertEquals("成都", shadowOf(p).getResultIntent().getStringExtra("city"));

        WeatherCityActivity again = Robolectric.buildActivity(WeatherCityActivity.class).setup().get();
        // The next visit keeps 成都 first and 杭州 second, so picking the head again does not reorder
        // or duplicate the history.
        assertEquals("成都", text(again, R.id.history_text_unchoose));
        assertEquals("杭州", text(again, R.id.history_text_beijing));
    }
}
