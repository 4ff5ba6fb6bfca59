/*
 * Holds one product row in which all eight values, amounts and rates included, are kept as
 * Strings, so callers do any parsing or formatting themselves. Fields have no initializer and stay
 * null until set. Each getter returns exactly what its setter last stored, with no checks,
 * trimming or conversion.
 */
package com.alneto.search.bean.finacial;

public class FinancialProductsBabyBean {
	/**
	 * Fields are package-private, so classes in this package can read and write them without going
	 * through the accessors.
	 */
	String name;
	String organ;
	String now_money;
	String yesterday;
	String seven_rate;
	String start_money;
	String day_limit;
	String speed;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getOrgan() {
		return organ;
	}
	public void setOrgan(String organ) {
		this.organ = organ;
	}
	public String getNow_money() {
		return now_money;
	}
	public void setNow_money(String now_money) {
		this.now_money = now_money;
	}
	public String getYesterday() {
		return yesterday;
	}
	public void setYesterday(String yesterday) {
		this.yesterday = yesterday;
	}
	public String getSeven_rate() {
		return seven_rate;
	}
	public void setSeven_rate(String seven_rate) {
		this.seven_rate = seven_rate;
	}
	public String getStart_money() {
		return start_money;
	}
	public void setStart_money(String start_money) {
		this.start_money = start_money;
	}
	public String getDay_limit() {
		return day_limit;
	}
	public void setDay_limit(String day_limit) {
		this.day_limit = day_limit;
	}
	public String getSpeed() {
		return speed;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
}
