/*
 * Exposes six public String fields directly, with no accessors; each starts null.
 */
package com.alneto.search.bean.finacial;

public class PublicFundBean {
	public String f_id;
	public String f_name;
	public String f_code;
	public String f_quarter_profit;
	public String f_month_profit;
	public String f_year_profit;
}
