/*
 * Sorts MSCIBean items by their one-month value, largest first, by the same rule as the one-day
 * and one-year comparators: drop the last character, parse a float, and return -1, 1 or 0. A null
 * or empty value throws.
 */
package com.alneto.search.comparator;

import com.alneto.search.bean.MSCIBean;

import java.util.Comparator;

/**
 * 按上个月同期比
 */

public class MsciOneMonthComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        MSCIBean obj1 = (MSCIBean) o1;
        MSCIBean obj2 = (MSCIBean) o2;
        int bigger = 0;

        String month1 = obj1.getF_OneMonth();
        String month2 = obj2.getF_OneMonth();

        float rate1 = Float.parseFloat(month1.substring(0, month1.length() - 1));
        float rate2 = Float.parseFloat(month2.substring(0, month2.length() - 1));
        if (rate1 > rate2) {
            bigger = -1;
        } else if (rate1 != rate2) {
            bigger = 1;
        }

        return bigger;
    }
}
