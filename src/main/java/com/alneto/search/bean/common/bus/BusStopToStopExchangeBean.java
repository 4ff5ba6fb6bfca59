/*
 * Holds one row of a stop-to-stop bus route as strings: station_name, bus, exchange, num and a
 * color. Each has a getter and setter, and only color starts with a value.
 */
package com.alneto.search.bean.common.bus;

public class BusStopToStopExchangeBean {
	String station_name;
	String bus;//公交
	/**
	 * The hex color string gives every row a color even when setColor is never called. Passing
	 * null to setColor replaces this default.
	 */
	String color = "#333333";
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getStation_name() {
		return station_name;
	}
	public void setStation_name(String station_name) {
		this.station_name = station_name;
	}
	public String getBus() {
		return bus;
	}
	public void setBus(String bus) {
		this.bus = bus;
	}
	public String getExchange() {
		return exchange;
	}
	public void setExchange(String exchange) {
		this.exchange = exchange;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	String exchange;
	String num;
}
