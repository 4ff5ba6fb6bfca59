/*
 * Holds one new issue record: f_stock_code and f_stock_code2, a name, f_start_time and f_time,
 * f_num with f_num_balance, and f_stock_price with f_stock_price_balance. It also holds
 * f_pe_ratio, f_stock_limit, f_internet_number and a creation time. Fourteen String fields with no
 * initializers back plain getter and setter pairs. Unset values read as null, and nothing is
 * parsed, compared or derived here.
 */
package com.alneto.search.bean.finacial;

public class NewStockIPOBean {
	String ID;
	String f_stock_code;
	/**
	 * f_stock_code2 is independent of f_stock_code; setting one leaves the other untouched.
	 */
	String f_stock_code2;
	String f_stock_name;
	String f_start_time;
	String f_time;
	String f_num;
	String f_num_balance;
	/**
	 * Prices are kept as text, so callers must parse them before doing any arithmetic.
	 */
	String f_stock_price;
	String f_pe_ratio;
	String f_stock_limit;
	String f_stock_price_balance;
	String f_internet_number;
	String f_create_time;
	
	public String getID() {
		return ID;
	}
	/**
	 * The parameter name iD differs from the field ID, so the assignment needs no this.
	 */
	public void setID(String iD) {
		ID = iD;
	}
	public String getF_stock_code() {
		return f_stock_code;
	}
	public void setF_stock_code(String f_stock_code) {
		this.f_stock_code = f_stock_code;
	}
	public String getF_stock_code2() {
		return f_stock_code2;
	}
	public void setF_stock_code2(String f_stock_code2) {
		this.f_stock_code2 = f_stock_code2;
	}
	public String getF_stock_name() {
		return f_stock_name;
	}
	public void setF_stock_name(String f_stock_name) {
		this.f_stock_name = f_stock_name;
	}
	public String getF_start_time() {
		return f_start_time;
	}
	public void setF_start_time(String f_start_time) {
		this.f_start_time = f_start_time;
	}
	public String getF_time() {
		return f_time;
	}
	public void setF_time(String f_time) {
		this.f_time = f_time;
	}
	public String getF_num() {
		return f_num;
	}
	public void setF_num(String f_num) {
		this.f_num = f_num;
	}
	public String getF_num_balance() {
		return f_num_balance;
	}
	public void setF_num_balance(String f_num_balance) {
		this.f_num_balance = f_num_balance;
	}
	public String getF_stock_price() {
		return f_stock_price;
	}
	public void setF_stock_price(String f_stock_price) {
		this.f_stock_price = f_stock_price;
	}
	public String getF_pe_ratio() {
		return f_pe_ratio;
	}
	public void setF_pe_ratio(String f_pe_ratio) {
		this.f_pe_ratio = f_pe_ratio;
	}
	public String getF_stock_limit() {
		return f_stock_limit;
	}
	public void setF_stock_limit(String f_stock_limit) {
		this.f_stock_limit = f_stock_limit;
	}
	public String getF_stock_price_balance() {
		return f_stock_price_balance;
	}
	public void setF_stock_price_balance(String f_stock_price_balance) {
		this.f_stock_price_balance = f_stock_price_balance;
	}
	public String getF_internet_number() {
		return f_internet_number;
	}
	public void setF_internet_number(String f_internet_number) {
		this.f_internet_number = f_internet_number;
	}
	public String getF_create_time() {
		return f_create_time;
	}
	public void setF_create_time(String f_create_time) {
		this.f_create_time = f_create_time;
	}
	
}
