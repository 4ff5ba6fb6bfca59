/*
 * Holds one hourly forecast entry as five strings. All values, temperature included, are stored as
 * text with no conversion or validation. Each field reads null until its setter has been called.
 */
package com.alneto.search.bean.common;

/**
 * 24小时天气Bean
 */
public class WeatherHoursBean {
	/**
	 * 时间
	 */
	String time;
	/**
	 * 天气
	 */
	String weather;
	/**
	 * 温度
	 */
	String temperature;
	/**
	 * 风向
	 */
	String wd;
	/**
	 * 风力
	 */
	String ws;
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getWeather() {
		return weather;
	}
	public void setWeather(String weather) {
		this.weather = weather;
	}
	public String getTemperature() {
		return temperature;
	}
	public void setTemperature(String temperature) {
		this.temperature = temperature;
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
