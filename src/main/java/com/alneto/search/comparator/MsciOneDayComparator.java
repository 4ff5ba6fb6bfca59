/*
 * Sorts MSCIBean items by their one-day value, descending. The last character of each value is
 * removed before parsing it as a float, so "1.2%" and "0.4%" compare as 1.2 and 0.4 and the first
 * goes ahead.
 */
package com.alneto.search.comparator;

import com.alneto.search.bean.MSCIBean;

import java.util.Comparator;

public class MsciOneDayComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        MSCIBean obj1 = (MSCIBean) o1;
        MSCIBean obj2 = (MSCIBean) o2;
        int bigger = 0;
        String day1 = obj1.getF_OneDay();
        String day2 = obj2.getF_OneDay();
        float rate1 = Float.parseFloat(day1.substring(0, day1.length() - 1));
        float rate2 = Float.parseFloat(day2.substring(0, day2.length() - 1));
        if (rate1 > rate2) {//降序
            bigger = -1;
        } else if (rate1 != rate2) {
            bigger = 1;
        }
        return bigger;
    }
}
