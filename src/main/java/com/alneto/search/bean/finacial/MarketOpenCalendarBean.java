/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.alneto.search.bean.finacial;

public class MarketOpenCalendarBean {
}
