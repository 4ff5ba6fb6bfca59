/*
 * Sorts ClosedFundBean items by rise, largest first. The last character of each value is cut off
 * and the rest is parsed as a float, so "5.2%" reads as 5.2 and sorts ahead of "3%".
 */
package com.alneto.search.comparator;

import com.alneto.search.bean.finacial.ClosedFundBean;

import java.util.Comparator;

public class ClosedFundRiseComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        ClosedFundBean obj1 = (ClosedFundBean) o1;
        ClosedFundBean obj2 = (ClosedFundBean) o2;
        int bigger = 0;
        String rate1 = obj1.getF_rise();
        String rate2 = obj2.getF_rise();
        // A null, empty or non-numeric value throws here.
        if (Float.parseFloat(rate1.substring(0, rate1.length() - 1)) > Float.parseFloat(rate2.substring(0, rate2.length() - 1))) {
            bigger = -1;
        } else if (Float.parseFloat(rate1.substring(0, rate1.length() - 1)) != Float.parseFloat(rate2.substring(0, rate2.length() - 1))) {
            bigger = 1;
        }
        return bigger;
    }
}
