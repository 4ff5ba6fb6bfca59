/*
 * Sorts MSCIBean items by one-year value, descending. For example, "12%" against "-3%" compares 12
 * with -3, so the first item gets -1 and is placed first. Items of any other type cause a
 * ClassCastException.
 */
package com.alneto.search.comparator;

import com.alneto.search.bean.MSCIBean;

import java.util.Comparator;

public class MsciOneYearComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        MSCIBean obj1 = (MSCIBean) o1;
        MSCIBean obj2 = (MSCIBean) o2;
        int bigger = 0;

        String year1 = obj1.getF_OneYear();
        String year2 = obj2.getF_OneYear();
        float rate1 = Float.parseFloat(year1.substring(0, year1.length() - 1));
        float rate2 = Float.parseFloat(year2.substring(0, year2.length() - 1));
        if (rate1 > rate2) {
            bigger = -1;
        } else if (rate1 != rate2) {
            bigger = 1;
        }
        return bigger;
    }
}
