/*
 * Sorts FinancialDigitalCoinBean items by rate, highest first. The rate is parsed as a float as it
 * is, with no character removed, so "3.5" sorts before "1.2" and equal rates give 0.
 */
package com.alneto.search.comparator;

import com.alneto.search.bean.finacial.FinancialDigitalCoinBean;

import java.util.Comparator;

/**
 * 数字货币对比器
 */
public class DigitalCoinRateComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        FinancialDigitalCoinBean obj1 = (FinancialDigitalCoinBean) o1;
        FinancialDigitalCoinBean obj2 = (FinancialDigitalCoinBean) o2;
        float rate1 = Float.parseFloat(obj1.getF_Rate());
        float rate2 = Float.parseFloat(obj2.getF_Rate());
        return rate1 > rate2 ? -1 : (rate1 == rate2 ? 0 : 1);
    }
}
