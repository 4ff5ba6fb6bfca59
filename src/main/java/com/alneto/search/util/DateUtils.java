/*
 * Formats the current date and time in several fixed patterns and steps a date string one day back
 * or forward. A new SimpleDateFormat is created on every call, so no formatter instance is shared
 * between threads. The pattern-based methods use the device's default zone and locale, while
 * getTimeString and getLocalizedDate read the time in a zone passed in.
 */
package com.alneto.search.util;

import android.content.Context;

import com.alneto.search.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    public static String getCurrentDate(){
        Date date = new Date();
        // Zero-padded year-month-day, the same layout getPreviousDay and getNextDay return.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String getCurrentWeekdayDate(){
        Date date = new Date();
        // EEEE gives the full weekday name in the default locale, so the text changes with the
        // device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd EEEE");
        return sdf.format(date);
    }

    public static String getCurrentShortDate(){
        Date date = new Date();
        // Single M and d drop leading zeros, so month 3 prints as 3 rather than 03.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        return sdf.format(date);
    }

    public static String getTimeString(TimeZone timeZone) {
        String timeString = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);//24小时制的
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Each field is padded to two digits by hand: hour 9, minute 5, second 7 gives 09:05:07,
        // with hours running 0 to 23.
        if (hourOfDay >= 0 && hourOfDay <= 9) {
            timeString += "0" + hourOfDay + ":";
        } else {
            timeString += hourOfDay + ":";
        }
        if (minute >= 0 && minute <= 9) {
            timeString += "0" + minute + ":";
        } else {
            timeString += minute + ":";
        }
        if (second >= 0 && second <= 9) {
            timeString += "0" + second;
        } else {
            timeString += second;
        }
        return timeString;
    }

    public static String getLocalizedDate(TimeZone timeZone, Context context){
        String localizedDate = "";
        String year = context.getResources().getString(R.string.world_clock_time_year);
        String month = context.getResources().getString(R.string.world_clock_time_month);
        String day = context.getResources().getString(R.string.world_clock_time_day);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);

        // Numbers are not padded; each is followed by its unit string from resources, in year,
        // month, day order.
        localizedDate += calendar.get(Calendar.YEAR) + year;
        // Calendar类中的月份是从0开始算起的
        localizedDate += (calendar.get(Calendar.MONTH) + 1) + month;
        localizedDate += calendar.get(Calendar.DAY_OF_MONTH) + day;

        return localizedDate;
    }

    /**
     * A yy pattern parses a year of other than two digits literally, so four-digit input keeps its
     * year; a two-digit year is placed between 80 years before and 20 years after now.
     */
    public static String getPreviousDay(String currentDay){
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(currentDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        // Relies on lenient rollover: day 1 minus one becomes day 0, which Calendar resolves to
        // the last day of the previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    public static String getNextDay(String currentDay){
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(currentDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        // Parses as getPreviousDay does; a day past the month end rolls forward, so the 31st of a
        // 31-day month plus one becomes the 1st of the next month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
