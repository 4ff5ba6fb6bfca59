/*
 * Holds one bank product listing as seven String fields, so issue_date and year_profit are kept as
 * text rather than as dates or numbers. Setters store values as given and getters return them
 * unchanged, so a field that was never set reads as null.
 */
package com.alneto.search.bean.finacial;

public class FinancialProductsBankBean {
	
	/**
	 * Fields are package-private, so other classes in this package can reach them without the
	 * accessors.
	 */
	String name;
	String start_buy;
	String investment_limit;
	String issue_date;
	String year_profit;
	String type;
	String yinhang;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStart_buy() {
		return start_buy;
	}
	public void setStart_buy(String start_buy) {
		this.start_buy = start_buy;
	}
	public String getInvestment_limit() {
		return investment_limit;
	}
	public void setInvestment_limit(String investment_limit) {
		this.investment_limit = investment_limit;
	}
	public String getIssue_date() {
		return issue_date;
	}
	public void setIssue_date(String issue_date) {
		this.issue_date = issue_date;
	}
	public String getYear_profit() {
		return year_profit;
	}
	public void setYear_profit(String year_profit) {
		this.year_profit = year_profit;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getYinhang() {
		return yinhang;
	}
	public void setYinhang(String yinhang) {
		this.yinhang = yinhang;
	}
}
