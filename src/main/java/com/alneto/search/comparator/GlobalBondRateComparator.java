/*
 * Sorts GlobalBondBean items by rate in descending order. The last character of each rate is cut
 * off and the rest is parsed as a float; the larger value gets -1 so it comes first, and equal
 * values give 0.
 */
package com.alneto.search.comparator;

import com.alneto.search.bean.finacial.GlobalBondBean;

import java.util.Comparator;

public class GlobalBondRateComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        GlobalBondBean obj1 = (GlobalBondBean) o1;
        GlobalBondBean obj2 = (GlobalBondBean) o2;
        int bigger = 0;
        float rate1 = Float.parseFloat(obj1.getF_Rate().substring(0, obj1.getF_Rate().length() - 1));
        float rate2 = Float.parseFloat(obj2.getF_Rate().substring(0, obj2.getF_Rate().length() - 1));
        if (rate1 > rate2) {
            bigger = -1;
        } else if (rate1 != rate2) {
            bigger = 1;
        }
        return bigger;
    }
}
