/*
 * Holds one day of a multi-day forecast as six strings. The high and low temperatures are kept as
 * text, so any arithmetic on them needs parsing first. Nothing is validated, and each field reads
 * null until its setter is called.
 */
package com.alneto.search.bean.common;

/**
 * 未来几天天气Bean
 */
public class WeatherDaysBean {
	/**
	 * 日期
	 */
	String date;
	/**
	 * 天气
	 */
	String weather;
	/**
	 * 最高温度
	 */
	String high;
	/**
	 * 最低温度
	 */
	String low;
	/**
	 * 风向
	 */
	String wd;
	/**
	 * 风力
	 */
	String ws;
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getWeather() {
		return weather;
	}
	public void setWeather(String weather) {
		this.weather = weather;
	}
	public String getHigh() {
		return high;
	}
	public void setHigh(String high) {
		this.high = high;
	}
	public String getLow() {
		return low;
	}
	public void setLow(String low) {
		this.low = low;
	}
	public String getWd() {
		return wd;
	}
	public void setWd(String wd) {
		this.wd = wd;
	}
	public String getWs() {
		return ws;
	}
	public void setWs(String ws) {
		this.ws = ws;
	}

}
