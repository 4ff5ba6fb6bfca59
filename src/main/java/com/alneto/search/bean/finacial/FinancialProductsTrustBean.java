/*
 * Four string fields, each with a plain getter and setter. The minimum amount, term and expected
 * income are stored as text without validation. Unset fields read null.
 */
package com.alneto.search.bean.finacial;

/**
 * One trust product row: name, minimum amount, term and expected income, as text.
 */
public class FinancialProductsTrustBean {
	String name;
	String min_money;
	String limit;
	String expect_income;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMin_money() {
		return min_money;
	}
	public void setMin_money(String min_money) {
		this.min_money = min_money;
	}
	public String getLimit() {
		return limit;
	}
	public void setLimit(String limit) {
		this.limit = limit;
	}
	public String getExpect_income() {
		return expect_income;
	}
	public void setExpect_income(String expect_income) {
		this.expect_income = expect_income;
	}
}
