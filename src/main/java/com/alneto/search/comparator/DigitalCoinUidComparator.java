/*
 * Sorts FinancialDigitalCoinBean items by UID parsed as a float, smallest first, which is the
 * reverse direction of the rate comparator. "2" comes before "10" because the values compare as
 * numbers, not as text.
 */
package com.alneto.search.comparator;

import com.alneto.search.bean.finacial.FinancialDigitalCoinBean;

import java.util.Comparator;

/**
 * 数字货币对比器
 */
public class DigitalCoinUidComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        FinancialDigitalCoinBean obj1 = (FinancialDigitalCoinBean) o1;
        FinancialDigitalCoinBean obj2 = (FinancialDigitalCoinBean) o2;
        float uid1 = Float.parseFloat(obj1.getF_UID());
        float uid2 = Float.parseFloat(obj2.getF_UID());
        return uid1 > uid2 ? 1 : (uid1 == uid2 ? 0 : -1);
    }
}
