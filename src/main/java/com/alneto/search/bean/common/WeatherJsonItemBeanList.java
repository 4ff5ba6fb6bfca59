/*
 * Holds the parts of a weather response as raw strings: city, current, future, today, index and
 * hourly. Each part is stored as a String with a plain getter and setter. Nothing here parses or
 * checks them, so any structure nested inside a part must be read by the caller.
 */
package com.alneto.search.bean.common;

/**
 * 返回Json数据实体Bean
 */
public class WeatherJsonItemBeanList {
	/**
	 * 城市
	 */
	String city;
	/**
	 * 当前天气
	 */
	String current;
	/**
	 * 未来天气
	 */
	String future;
	/**
	 * 今日天气
	 */
	String today;
	String index;
	String hourly;
	
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	
	public String getCurrent() {
		return current;
	}
	public void setCurrent(String current) {
		this.current = current;
	}
	
	public String getFuture() {
		return future;
	}
	public void setFuture(String future) {
		this.future = future;
	}
	
	public String getToday() {
		return today;
	}
	public void setToday(String today) {
		this.today = today;
	}
	
	public String getIndex() {
		return index;
	}
	public void setIndex(String index) {
		this.index = index;
	}
	
	public String getHourly() {
		return hourly;
	}
	public void setHourly(String hourly) {
		this.hourly = hourly;
	}
	
}
