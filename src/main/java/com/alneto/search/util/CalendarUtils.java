/*
 * Gives month lengths by a switch using the Gregorian leap-year rule, and the weekday of the day
 * before a month begins by way of java.util.Calendar. Both take 1-based month numbers.
 */
package com.alneto.search.util;

import java.util.Calendar;

public class CalendarUtils {

    /**
     * Any month outside 1 to 12 returns -1. Leap rule example: 2000 and 2024 give February 29
     * days, while 1900 gives 28 because it is divisible by 100 but not by 400.
     */
    public static int getDaysInMonth(int year, int month) {
        int days = -1;
        // 月份从1开始
        switch (month) {
            case 1:
                days = 31;
                break;
            case 2:
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    // 闰年 2月有29天
                    days = 29;
                    break;
                }
                days = 28; // 非闰年 2月只有28天
                break;
            case 3:
                days = 31;
                break;
            case 4:
                days = 30;
                break;
            case 5:
                days = 31;
                break;
            case 6:
                days = 30;
                break;
            case 7:
                days = 31;
                break;
            case 8:
                days = 31;
                break;
            case 9:
                days = 30;
                break;
            case 10:
                days = 31;
                break;
            case 11:
                days = 30;
                break;
            case 12:
                days = 31;
                break;
            default:
                break;
        }
        return days;
    }

    /**
     * Result runs from Calendar.SUNDAY (1) to Calendar.SATURDAY (7) and describes the previous
     * month's last day; for month 1 the lenient Calendar rolls day 0 back to the previous year's
     * December.
     */
    public static int getFirstWeekday(int year,int month){
        // The instance starts at the current time, so only the date fields are replaced and the
        // time of day is kept.
        Calendar calendar = Calendar.getInstance();
        // 第0天即上个月的最后一天
        calendar.set(year, month-1, 0);
        // 返回该天是一周七天中的第几天
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

}
