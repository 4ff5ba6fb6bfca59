/*
 * Draws a month grid from the shown Calendar. Row 0 holds the weekday titles, and each day goes to
 * cell index firstColumn() + day - 1, at column index % 7 and row index / 7 + 1; onTouchEvent
 * inverts that mapping to find the tapped day. Today and lucky dates are stored as parsed
 * Calendars and matched on the shown year, month and day only. Setters that change drawn state
 * call invalidate. A tap moves selectedDate only when changeDateStatus is set, and listeners get
 * 0-based months.
 */
package com.alneto.search.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alneto.search.util.CalendarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 月历：一行星期标题，下面六行日期（周日在前）。今天画圈，点中的日子实心标出，
 * 吉日（setLuckyDate）画在 setLuckyDayBackground 给的背景上。
 */
public class CalendarView extends View {

    /**
     * Sunday comes first, matching column 0 in firstColumn and in the touch mapping.
     */
    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * One title row plus six date rows: 42 cells, enough for a 31-day month starting in column 6
     * (index 6 + 30 = 36, the sixth date row).
     */
    private static final int ROWS = 7;

    /** 当前显示的月份；日为打开时的今天 */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private String dateFormatPattern = "yyyy-MM-dd";
    private String luckyDateFormatPattern = "yyyy-MM-dd";
    /**
     * Each entry in the shown month is drawn as a red ring unless that day is selected.
     */
    private final List<Calendar> todayDates = new ArrayList<>();
    private final List<Calendar> luckyDates = new ArrayList<>();
    /**
     * Null until a tap with changeDateStatus on; it keeps its own year and month, so it is only
     * highlighted while that month is shown.
     */
    private Calendar selectedDate;
    private boolean changeDateStatus;
    private Drawable luckyDayBackground;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnDateChangeListener dateChangeListener;
    private OnDataClickListener dataClickListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is 14 sp through scaledDensity, so it follows the font-size setting; the ring
        // stroke is 2 dp.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        markPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public interface OnDateChangeListener {
        void onDateChange(CalendarView view, boolean isClick, int year, int month, int dayOfMonth);
    }

    public interface OnDataClickListener {
        void onDataClick(CalendarView view, int year, int month, int currentDate);
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.dateChangeListener = listener;
    }

    public void setOnDataClickListener(OnDataClickListener listener) {
        this.dataClickListener = listener;
    }

    /**
     * Dates written with getDateFormatPattern(); each one is marked as today.
     */
    public void setTodayDate(List<String> dates) {
        parseDates(dates, dateFormatPattern, todayDates);
        invalidate();
    }

    public String getDateFormatPattern() {
        return dateFormatPattern;
    }

    /** A copy of the shown month (its day is the day it was opened on). */
    public Calendar getCalendar() {
        // Because a clone is returned, callers can change it without moving the view's month; tap
        // handling relies on this when it builds selectedDate.
        return (Calendar) calendar.clone();
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = (Calendar) calendar.clone();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    /** true: a tapped day becomes the selected day and is reported to OnDateChangeListener. */
    public void setChangeDateStatus(boolean changeDateStatus) {
        this.changeDateStatus = changeDateStatus;
    }

    public void nextMonth() {
        // Setting day 1 first means the stored day no longer carries the opened day, so after any
        // month step getCalendar reports day 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        invalidate();
    }

    public void previousMonth() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        invalidate();
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /** 0-based, as Calendar.MONTH. */
    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public void setLuckyDayBackground(Drawable drawable) {
        this.luckyDayBackground = drawable;
        invalidate();
    }

    /** null keeps the current pattern (default yyyy-MM-dd). */
    public void setLuckyDateFormatPattern(String pattern) {
        if (pattern != null) {
            // This only affects later setLuckyDate calls; dates already parsed are not parsed
            // again, so set the pattern first.
            this.luckyDateFormatPattern = pattern;
        }
    }

    /** The dates to mark as lucky, written with the lucky-date pattern; null marks none. */
    public void setLuckyDate(List<String> dates) {
        parseDates(dates, luckyDateFormatPattern, luckyDates);
        invalidate();
    }

    private void parseDates(List<String> dates, String pattern, List<Calendar> into) {
        // Cleared first, so each call replaces the whole list and a null list leaves no marks.
        into.clear();
        if (dates == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        for (String date : dates) {
            try {
                Calendar c = Calendar.getInstance(Locale.CHINA);
                // A null entry makes parse throw NullPointerException, which is caught below along
                // with ParseException.
                c.setTime(format.parse(date));
                into.add(c);
            } catch (ParseException | NullPointerException e) {
                // a date in another format is not marked
            }
        }
    }

    private boolean isShownDay(Calendar c, int day) {
        // Only year, month and day are compared, so time parts left from parsing don't matter.
        return c.get(Calendar.YEAR) == getYear() && c.get(Calendar.MONTH) == getMonth()
                && c.get(Calendar.DAY_OF_MONTH) == day;
    }

    private boolean contains(List<Calendar> dates, int day) {
        for (Calendar c : dates) {
            if (isShownDay(c, day)) {
                return true;
            }
        }
        return false;
    }

    /** Column of day 1: 0 is Sunday. */
    private int firstColumn() {
        // For a non-negative weekday number, % 7 keeps the column in 0..6, so 7 becomes column 0.
        return CalendarUtils.getFirstWeekday(getYear(), getMonth() + 1) % 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The wanted height is seven 40 dp rows, e.g. at density 2 that is 80 px per row and 560
        // px in total; resolveSize caps this under AT_MOST and replaces it under EXACTLY.
        int cell = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(cell * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        // Marks use 40% of the smaller cell side, which leaves a gap between neighbouring circles.
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        // With ascent -13 and descent 3 this is -5, so the baseline goes 5 px below the cell
        // centre and the glyphs sit centred.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_TITLES[i], (i + 0.5f) * cellWidth, cellHeight / 2 - textOffset, textPaint);
        }
        int first = firstColumn();
        int days = CalendarUtils.getDaysInMonth(getYear(), getMonth() + 1);
        for (int day = 1; day <= days; day++) {
            // Example: with first column 3, day 5 gives index 7, drawn at column 0 of the second
            // date row (cy = 2.5 cell heights).
            int index = first + day - 1;
            float cx = (index % 7 + 0.5f) * cellWidth;
            float cy = (index / 7 + 1.5f) * cellHeight;
            boolean selected = selectedDate != null && isShownDay(selectedDate, day);
            // The background is drawn before the circle and the number so that both are painted
            // over it.
            if (luckyDayBackground != null && contains(luckyDates, day)) {
                luckyDayBackground.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
                luckyDayBackground.draw(canvas);
            }
            // Selection wins over today: a selected today gets the filled circle, not the ring.
            if (selected) {
                markPaint.setStyle(Paint.Style.FILL);
                markPaint.setColor(Color.rgb(0x33, 0x99, 0xff));
                canvas.drawCircle(cx, cy, radius, markPaint);
            } else if (contains(todayDates, day)) {
                markPaint.setStyle(Paint.Style.STROKE);
                markPaint.setColor(Color.RED);
                canvas.drawCircle(cx, cy, radius, markPaint);
            }
            textPaint.setColor(selected ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the view is clickable, returning true for every action keeps the gesture coming
        // through to ACTION_UP.
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            // Minus one skips the title row, so a tap there gives -1 and is rejected below.
            int row = (int) (event.getY() / (getHeight() / (float) ROWS)) - 1;
            // This is the inverse of the drawing index: with first column 3, a tap in column 0 of
            // the second date row gives row 1 and day 7 + 0 - 3 + 1 = 5.
            int day = row * 7 + column - firstColumn() + 1;
            // Rejects the title row, the blank cells before day 1 and the cells after the month's
            // last day.
            if (row >= 0 && column < 7 && day >= 1 && day <= CalendarUtils.getDaysInMonth(getYear(), getMonth() + 1)) {
                if (changeDateStatus) {
                    // Built from a clone of the shown month, so setting its day leaves calendar
                    // unchanged.
                    selectedDate = getCalendar();
                    selectedDate.set(Calendar.DAY_OF_MONTH, day);
                    invalidate();
                    if (dateChangeListener != null) {
                        dateChangeListener.onDateChange(this, true, getYear(), getMonth(), day);
                    }
                }
                // Fires for every valid day tap, whether or not changeDateStatus let the selection
                // move.
                if (dataClickListener != null) {
                    dataClickListener.onDataClick(this, getYear(), getMonth(), day);
                }
            }
        }
        return true;
    }
}
