/*
 * Holds one holding record with the same deadline, count, period shares, paired percent and
 * balance fields, year, month and creation time as the QFII bean. Here it is keyed by
 * f_security_code and f_security_name. Its thirteen String fields start null. Each getter and
 * setter only returns or stores its field, with no conversion or validation.
 */
package com.alneto.search.bean.finacial;

public class SocialHeavyHoldBean {
	String ID;
	/**
	 * Setting the code leaves the name unchanged; no method keeps the two in step.
	 */
	String f_security_code;
	String f_security_name;
	String f_deadline;
	String f_num;
	String f_period_shares;
	/**
	 * Percent and balance values are text, so numeric comparison needs parsing first; as Strings,
	 * "12.5" sorts before "9.0".
	 */
	String f_stock_percent;
	String f_stock_percent_balance;
	String f_current_stock_percent;
	String f_current_percent_balance;
	String f_year;
	String f_month;
	String f_create_time;
	
	
	public String getID() {
		return ID;
	}
	/**
	 * The parameter iD differs from ID in case, so the plain assignment writes the field.
	 */
	public void setID(String iD) {
		ID = iD;
	}
	public String getF_security_code() {
		return f_security_code;
	}
	public void setF_security_code(String f_security_code) {
		this.f_security_code = f_security_code;
	}
	public String getF_security_name() {
		return f_security_name;
	}
	public void setF_security_name(String f_security_name) {
		this.f_security_name = f_security_name;
	}
	public String getF_deadline() {
		return f_deadline;
	}
	public void setF_deadline(String f_deadline) {
		this.f_deadline = f_deadline;
	}
	public String getF_num() {
		return f_num;
	}
	public void setF_num(String f_num) {
		this.f_num = f_num;
	}
	public String getF_period_shares() {
		return f_period_shares;
	}
	public void setF_period_shares(String f_period_shares) {
		this.f_period_shares = f_period_shares;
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
