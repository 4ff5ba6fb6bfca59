/*
 * Wraps one date string, stored as given and not parsed, behind a getter and setter.
 */
package com.alneto.search.bean.common;

/**
 * 黄道吉日
 */
public class LuckyDayBean {
	/**
	 * 日期
	 */
	String f_Date;

	public String getF_Date() {
		return f_Date;
	}
	public void setF_Date(String f_Date) {
		this.f_Date = f_Date;
	}
	
}
