/*
 * Holds one organization's rating of a trade: code and name, attention, mean and newest rates,
 * trade name, the buy, hold, neutral, reducing and sale counts, latest price, price limit and
 * creation time. All fifteen fields are Strings with no initializer, so an unset field reads as
 * null. Every method is a plain accessor that stores or returns a value without parsing or
 * validation, so numeric fields keep whatever text format the producer wrote.
 */
package com.alneto.search.bean.finacial;

public class InstitutionalConcernBean {
	/**
	 * Fields are package-private; the accessors add no logic, so direct access from the same
	 * package behaves the same as calling them.
	 */
	String ID;
	String f_organization_code;
	String f_organization_name;
	String f_attention;
	String f_mean_rate;
	String f_newest_rate;
	String f_trade_name;
	/**
	 * Unlike the industry bean, this one names the hold count f_hold_num.
	 */
	String f_buy_num;
	String f_hold_num;
	String f_neutral_num;
	String f_reducing_num;
	String f_sale_num;
	String f_latest_price;
	String f_price_limit;
	String f_create_time;
	
	
	
	public String getID() {
		return ID;
	}
	/**
	 * The parameter is named iD to differ from the field, which lets the assignment skip this.
	 */
	public void setID(String iD) {
		ID = iD;
	}
	public String getF_organization_code() {
		return f_organization_code;
	}
	public void setF_organization_code(String f_organization_code) {
		this.f_organization_code = f_organization_code;
	}
	public String getF_organization_name() {
		return f_organization_name;
	}
	public void setF_organization_name(String f_organization_name) {
		this.f_organization_name = f_organization_name;
	}
	public String getF_attention() {
		return f_attention;
	}
	public void setF_attention(String f_attention) {
		this.f_attention = f_attention;
	}
	public String getF_mean_rate() {
		return f_mean_rate;
	}
	public void setF_mean_rate(String f_mean_rate) {
		this.f_mean_rate = f_mean_rate;
	}
	public String getF_newest_rate() {
		return f_newest_rate;
	}
	public void setF_newest_rate(String f_newest_rate) {
		this.f_newest_rate = f_newest_rate;
	}
	public String getF_trade_name() {
		return f_trade_name;
	}
	public void setF_trade_name(String f_trade_name) {
		this.f_trade_name = f_trade_name;
	}
	public String getF_buy_num() {
		return f_buy_num;
	}
	public void setF_buy_num(String f_buy_num) {
		this.f_buy_num = f_buy_num;
	}
	public String getF_hold_num() {
		return f_hold_num;
	}
	public void setF_hold_num(String f_hold_num) {
		this.f_hold_num = f_hold_num;
	}
	public String getF_neutral_num() {
		return f_neutral_num;
	}
	public void setF_neutral_num(String f_neutral_num) {
		this.f_neutral_num = f_neutral_num;
	}
	public String getF_reducing_num() {
		return f_reducing_num;
	}
	public void setF_reducing_num(String f_reducing_num) {
		this.f_reducing_num = f_reducing_num;
	}
	public String getF_sale_num() {
		return f_sale_num;
	}
	public void setF_sale_num(String f_sale_num) {
		this.f_sale_num = f_sale_num;
	}
	public String getF_latest_price() {
		return f_latest_price;
	}
	public void setF_latest_price(String f_latest_price) {
		this.f_latest_price = f_latest_price;
	}
	public String getF_price_limit() {
		return f_price_limit;
	}
	public void setF_price_limit(String f_price_limit) {
		this.f_price_limit = f_price_limit;
	}
	public String getF_create_time() {
		return f_create_time;
	}
	public void setF_create_time(String f_create_time) {
		this.f_create_time = f_create_time;
	}
}
