/*
 * Holds one holding record for a share: code and name, f_num with f_num_balance, and two
 * stock-percent values, each with a _balance partner. It also holds a year, a month and a creation
 * time. All twelve fields are Strings that stay null until set. Every method is a pass-through
 * getter or setter, and no value is derived.
 */
package com.alneto.search.bean.finacial;

public class InstitutionalHoldBean {
	String ID;
	String f_share_code;
	String f_share_name;
	String f_num;
	/**
	 * Each _balance field sits beside the value it pairs with. Nothing in this class computes one
	 * from the other, so callers must set both.
	 */
	String f_num_balance;
	String f_stock_percent;
	String f_stock_percent_balance;
	String f_current_stock_percent;
	String f_current_percent_balance;
	/**
	 * Year and month are separate strings, independent of the creation time, and no code here
	 * checks that they agree.
	 */
	String f_year;
	String f_month;
	String f_create_time;
	
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getF_share_code() {
		return f_share_code;
	}
	public void setF_share_code(String f_share_code) {
		this.f_share_code = f_share_code;
	}
	public String getF_share_name() {
		return f_share_name;
	}
	public void setF_share_name(String f_share_name) {
		this.f_share_name = f_share_name;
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
	public String getF_stock_percent() {
		return f_stock_percent;
	}
	public void setF_stock_percent(String f_stock_percent) {
		this.f_stock_percent = f_stock_percent;
	}
	public String getF_stock_percent_balance() {
		return f_stock_percent_balance;
	}
	public void setF_stock_percent_balance(String f_stock_percent_balance) {
		this.f_stock_percent_balance = f_stock_percent_balance;
	}
	public String getF_current_stock_percent() {
		return f_current_stock_percent;
	}
	public void setF_current_stock_percent(String f_current_stock_percent) {
		this.f_current_stock_percent = f_current_stock_percent;
	}
	public String getF_current_percent_balance() {
		return f_current_percent_balance;
	}
	public void setF_current_percent_balance(String f_current_percent_balance) {
		this.f_current_percent_balance = f_current_percent_balance;
	}
	public String getF_year() {
		return f_year;
	}
	public void setF_year(String f_year) {
		this.f_year = f_year;
	}
	public String getF_month() {
		return f_month;
	}
	public void setF_month(String f_month) {
		this.f_month = f_month;
	}
	public String getF_create_time() {
		return f_create_time;
	}
	public void setF_create_time(String f_create_time) {
		this.f_create_time = f_create_time;
	}
}
