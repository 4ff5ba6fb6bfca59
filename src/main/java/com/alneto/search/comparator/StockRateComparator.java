/*
 * Sorts StockBean items by rate, highest first, so "9.9%" read as 9.9 beats "2%". Equal rates
 * return 0, so a stable sort keeps their existing order.
 */
package com.alneto.search.comparator;

import com.alneto.search.bean.StockBean;

import java.util.Comparator;

public class StockRateComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        StockBean obj1 = (StockBean) o1;
        StockBean obj2 = (StockBean) o2;
        int bigger = 0;
        float rate1 = Float.parseFloat(obj1.getF_Rate().substring(0, obj1.getF_Rate().length() - 1));//去掉末位字符
        float rate2 = Float.parseFloat(obj2.getF_Rate().substring(0, obj2.getF_Rate().length() - 1));
        if (rate1 > rate2) {
            bigger = -1;
        } else if (rate1 != rate2) {
            bigger = 1;
        }
        return bigger;
    }
}
