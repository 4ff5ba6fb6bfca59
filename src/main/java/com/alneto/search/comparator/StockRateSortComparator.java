/*
 * Gives the same descending order of StockBean rates as StockRateComparator, parsing each rate's
 * text without its last character. "4%" and "4.0%" both parse to 4 and return 0, while an empty or
 * null rate throws.
 */
package com.alneto.search.comparator;

import com.alneto.search.bean.StockBean;

import java.util.Comparator;

public class StockRateSortComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        StockBean obj1 = (StockBean) o1;
        StockBean obj2 = (StockBean) o2;
        int bigger = 0;
        String rate1 = obj1.getF_Rate();
        String rate2 = obj2.getF_Rate();
        if (Float.parseFloat(rate1.substring(0, rate1.length() - 1)) > Float.parseFloat(rate2.substring(0, rate2.length() - 1))) {
            bigger = -1;
        } else if (Float.parseFloat(rate1.substring(0, rate1.length() - 1)) != Float.parseFloat(rate2.substring(0, rate2.length() - 1))) {
            bigger = 1;
        }
        return bigger;
    }
}
