/*
 * Five string fields, each with a matching getter and setter. No field is parsed or checked, so
 * amount, term and rate keep whatever text is set. A field that is never set remains null.
 */
package com.alneto.search.bean.finacial;

/**
 * One P2P product row: platform, product name, amount, term and rate, as text.
 */
public class FinancialProductsP2PBean {
	String platform;
	String name;
	String money;
	String limit;
	String rate;

	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getLimit() {
		return limit;
	}
	public void setLimit(String limit) {
		this.limit = limit;
	}
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
}
