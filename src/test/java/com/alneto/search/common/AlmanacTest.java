/*
 * Drives the almanac screens under Robolectric: today's almanac and a tapped day's almanac, the
 * item slots when a day has fewer 宜 and 忌 items, the category list, and the lucky-day calendar.
 * Taps and lucky-day markings share one grid model. cell turns a day into a cell index, tapDay
 * turns that index into touch coordinates, and luckyDaysDrawn maps each drawn background back to a
 * day. Both coordinate helpers first lay the CalendarView out at 700 by 700, so each of the seven
 * columns and seven rows is 100 pixels. Expected lucky days come from CommonApi.typeDates, and
 * every asynchronous load is awaited with waitFor.
 */
package com.alneto.search.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.activity.main.CalendarLuckyDayActivity;
import com.alneto.search.activity.main.CalenderAlmanacActivity;
import com.alneto.search.fragment.common.CalendarAlmanacFragment;
import com.alneto.search.util.CalendarUtils;
import com.alneto.search.view.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.CommonApi;

public class AlmanacTest extends CommonTestBase {

    /**
     * Measures and lays the view out only while it has no width, so later calls keep the first
     * size. A 700 square split into seven columns and seven rows gives cells of 100 by 100.
     */
    private static void layout(CalendarView v) {
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 700, 700);
        }
    }

    /** Grid cell of a day of the shown month: a title row, then weeks starting on Sunday. */
    private static int cell(CalendarView v, int day) {
        // getFirstWeekday modulo 7 is the column of the 1st, and each later day takes the next
        // cell. For example, if it gives 3, day 15 is cell 3 + 14 = 17, which is column 3 of week
        // row 2.
        return CalendarUtils.getFirstWeekday(v.getYear(), v.getMonth() + 1) % 7 + day - 1;
    }

    private static void tapDay(CalendarView v, int day) {
        layout(v);
        int cell = cell(v, day);
        // The half steps put the touch in the middle of the cell, and y adds one more row for the
        // title row. For cell 17 on a 700 by 700 view, x = (3 + 0.5) * 100 = 350 and y = (2 + 1.5)
        // * 100 = 350.
        float x = (cell % 7 + 0.5f) * v.getWidth() / 7f;
        float y = (cell / 7 + 1.5f) * v.getHeight() / 7f;
        // A down and an up at the same point 50 ms apart make a tap. The first test checks that
        // this tap selects the day.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The days drawn on the lucky-day background. */
    private static List<Integer> luckyDaysDrawn(CalendarView v) {
        List<Integer> days = new ArrayList<>();
        // Each draw of this background records which day it was drawn for. Swapping in this
        // drawable before drawing therefore turns the view's own painting into the list of marked
        // days.
        v.setLuckyDayBackground(new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                Rect b = getBounds();
                // This reverses tapDay: the centre of the bounds gives the column, and after
                // subtracting the title row it gives the week row. A centre of 350, 350 gives
                // column 3, row 2, cell 17; with the 1st at cell 3 that is day 17 - 3 + 1 = 15.
                int cell = (int) (b.exactCenterX() * 7 / v.getWidth()) + 7 * ((int) (b.exactCenterY() * 7 / v.getHeight()) - 1);
                days.add(cell - cell(v, 1) + 1);
            }
        });
        // Layout runs after the drawable is set and before draw, because createBitmap rejects a
        // zero width or height.
        layout(v);
        // Draws onto an off-screen bitmap of the view's size only so that the background draws
        // run.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
        return days;
    }

    private static List<Integer> serverDays(String item, CalendarView v) {
        List<Integer> days = new ArrayList<>();
        // typeDates is asked for the month the calendar currently shows, so calling this after a
        // month change gives that month's dates.
        for (String date : CommonApi.typeDates(item, v.getYear(), v.getMonth() + 1)) {
            // The day part starts at index 8, as in a yyyy-MM-dd string. parseInt drops a leading
            // zero, so "05" matches drawn day 5.
            days.add(Integer.parseInt(date.substring(8)));
        }
        return days;
    }

    private static String gongli(Calendar c) {
        // Gives the month, the day and the full Chinese weekday name, the same form gongli_text
        // shows, so a match means the screen shows that day.
        return new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(c.getTime());
    }

    /** A day's almanac in the shape the stand-in sends it, with the given 宜 and 忌 items. */
    private static String almanacDay(String good, String bad) {
        // LinkedHashMap keeps the keys in insertion order in the JSON. good and bad are
        // semicolon-separated item lists, and the whole map is wrapped under a listData key.
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("f_Date", "2024-05-01");
        d.put("curr_Gongli", "2024-5-1");
        d.put("curr_Nongli", "甲辰[龙]年戊辰月乙丑日");
        d.put("curr_GanZhi", "甲辰年 戊辰月 乙丑日");
        d.put("f_GongLi", "5月1日 星期三");
        d.put("f_NongLi", "甲辰[龙]年戊辰月乙丑日");
        d.put("f_GanZhi", "甲辰");
        d.put("f_Zodiac", "龙");
        d.put("f_Constellation", "金牛座");
        d.put("f_Stars", "二十八星宿：角宿");
        d.put("f_ZhanFang", "碓磨厕外东南");
        d.put("f_BaiJi", "乙不栽植;丑不冠带");
        d.put("f_ChongSha", "冲羊(己未)煞东");
        d.put("f_RuLue", "建日");
        d.put("f_JiShen", "天恩 月恩 王日");
        d.put("f_XiongShen", "月建 小时 土府");
        d.put("f_FIVE", "覆灯火;大林木;海中金");
        d.put("f_Eight", "甲辰;戊辰;乙丑");
        d.put("f_Good", good);
        d.put("f_Bad", bad);
        d.put("f_JieQi", "立夏 5月5日");
        d.put("f_JieRi", "");
        return JSON.toJSONString(Collections.singletonMap("listData", d));
    }

    @Test
    public void almanacOfTodayAndOfATappedDay() {
        Activity a = Robolectric.buildActivity(CalenderAlmanacActivity.class).setup().get();
        // Runs the main looper's pending tasks before polling for today's almanac.
        idle();
        Calendar today = Calendar.getInstance(Locale.CHINA);
        waitFor("today's almanac", () -> gongli(today).equals(text(a, R.id.gongli_text)));
        // The month title is the year, 年, the one-based month, then 月.
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月", text(a, R.id.month_text));
        // Kept so the test can later check that the tapped day shows a different bazi_text.
        String todayGanzhi = text(a, R.id.bazi_text);

        a.findViewById(R.id.next_month_view).performClick();
        // The day is set to 15 before the month is added, so the expected date is the 15th of next
        // month whatever today is. That matches the cell tapped below.
        Calendar day = (Calendar) today.clone();
        day.set(Calendar.DAY_OF_MONTH, 15);
        day.add(Calendar.MONTH, 1);
        assertEquals(day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月", text(a, R.id.month_text));
        tapDay(a.findViewById(R.id.calendar_view), 15);
        waitFor("the 15th's almanac", () -> gongli(day).equals(text(a, R.id.gongli_text)));
        assertEquals("15", text(a, R.id.select_day_text));
        // Today and the 15th of next month are never the same day, so bazi_text must change.
        assertFalse(todayGanzhi.equals(text(a, R.id.bazi_text)));
        String nongli = text(a, R.id.nongli_detail_text);
        // select_lunar_day shows nongli_detail_text without its first six characters.
        assertEquals(nongli.substring(6), text(a, R.id.select_lunar_day));
        assertFalse(text(a, R.id.text_qifu).isEmpty());

        // a good item opens its lucky days, a bad one its unlucky days
        a.findViewById(R.id.text_dinghun).performClick();
        // getNextStartedActivity consumes the recorded start, so the start from the next click is
        // read on its own.
        Intent lucky = shadowOf(a).getNextStartedActivity();
        assertEquals(CalendarLuckyDayActivity.class.getName(), lucky.getComponent().getClassName());
        assertEquals(text(a, R.id.text_dinghun), lucky.getStringExtra("name"));
        // lucky_type is 1 for a 宜 item and 2 for a 忌 item; 0 is only the default used when the
        // extra is missing.
        assertEquals(1, lucky.getIntExtra("lucky_type", 0));
        a.findViewById(R.id.ji_anzang).performClick();
        Intent unlucky = shadowOf(a).getNextStartedActivity();
        assertEquals(text(a, R.id.ji_anzang), unlucky.getStringExtra("name"));
        assertEquals(2, unlucky.getIntExtra("lucky_type", 0));
    }

    @Test
    public void aDayWithFewerItemsClearsTheRestAndTheirTaps() {
        CalenderAlmanacActivity a = Robolectric.buildActivity(CalenderAlmanacActivity.class).setup().get();
        idle();
        Calendar today = Calendar.getInstance(Locale.CHINA);
        waitFor("today's almanac", () -> gongli(today).equals(text(a, R.id.gongli_text)));
        assertFalse(text(a, R.id.text_qifu).isEmpty());
        CalendarAlmanacFragment almanac = (CalendarAlmanacFragment) a.getSupportFragmentManager().findFragmentById(R.id.replace_layout);
        // Feeds three 宜 items and two 忌 items straight into the fragment's data callback, after
        // today's data had already filled text_qifu.
        almanac.onAlmanacData(almanacDay("祭祀;祈福;沐浴", "结婚;嫁娶"));

        // These clicks land on slots that are now blank and happen before the checks. The test
        // passes only if they do not throw and leave the texts as asserted.
        a.findViewById(R.id.text_qifu).performClick();
        a.findViewById(R.id.ji_anzang).performClick();
        // The third 宜 item lands in text_dinghun and the second 忌 item lands in ji_zhuangxiu. The
        // slots after them are emptied instead of keeping today's items.
        assertEquals("沐浴", text(a, R.id.text_dinghun));
        assertEquals("", text(a, R.id.text_jiechu));
        assertEquals("", text(a, R.id.text_qifu));
        assertEquals("嫁娶", text(a, R.id.ji_zhuangxiu));
        assertEquals("", text(a, R.id.ji_kaiye));
        assertEquals("", text(a, R.id.ji_anzang));
    }

    @Test
    public void categoriesFromTheServerOpenTheirLuckyDays() {
        Activity a = Robolectric.buildActivity(CalenderAlmanacActivity.class).setup().get();
        // Tab 1 of the title bar shows the category list.
        tab(a, R.id.blue_title_bar_layout, 1);
        // 7 group titles and rows of four: 17 common, then 19, 31, 11, 11, 8, 10 items
        waitFor("categories", () -> rows(a, R.id.recycler) == 36);
        RecyclerView list = a.findViewById(R.id.recycler);
        assertEquals("常用", text(row(list, 0), R.id.title));
        // The 常用 title is row 0 and its five rows are 1 to 5, so the next group's title is row 6.
        assertEquals("建造", text(row(list, 6), R.id.title));
        View cells = row(list, 3);
        // Row 3 is the third 常用 row and holds zero-based items 8 to 11, so text2 is item 9.
        assertEquals("结婚", text(cells, R.id.text2));
        cells.findViewById(R.id.text2).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CalendarLuckyDayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("结婚", started.getStringExtra("name"));
        // 17 common items: the last common row holds one item and three blank cells
        View last = row(list, 5);
        assertFalse(text(last, R.id.text1).isEmpty());
        assertEquals("", text(last, R.id.text2));
        last.findViewById(R.id.text2).performClick();
        // A blank cell starts nothing, so no intent is recorded.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void luckyDatesOfTheAskedMonthAreMarked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarLuckyDayActivity.class)
                .putExtra("name", "结婚").putExtra("lucky_type", 1);
        Activity a = Robolectric.buildActivity(CalendarLuckyDayActivity.class, intent).setup().get();
        assertEquals("宜结婚", text(a, R.id.title));
        CalendarView calendar = a.findViewById(R.id.calendar_view);
        // Computed before waiting, from the month the calendar shows when it opens.
        List<Integer> expected = serverDays("结婚", calendar);
        // luckyDaysDrawn redraws on every poll, so it picks up the markings once the month's data
        // arrives.
        waitFor("this month's dates", () -> luckyDaysDrawn(calendar).equals(expected));

        a.findViewById(R.id.next_month_view).performClick();
        // Read after the click, so serverDays uses the calendar's new month.
        List<Integer> next = serverDays("结婚", calendar);
        waitFor("next month's dates", () -> luckyDaysDrawn(calendar).equals(next));
    }
}
