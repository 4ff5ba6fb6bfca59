/*
 * Holds one stop-to-stop bus option as five strings: id, type, bus, total_station and exchange.
 * The station and transfer counts stay as text, so numeric use needs parsing. Serializable lets
 * the object be stored or passed whole.
 */
package com.alneto.search.bean.common.bus;

import java.io.Serializable;

/**
 * @describe 公交站到站的一条方案（id, type, 线路 bus, 总站数, 换乘次数），随 Intent 传给方案详情
 */
public class BusStopToStopBean implements Serializable {
	String id;
	String type;
	String bus;
	String total_station;
	String exchange;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getBus() {
		return bus;
	}
	public void setBus(String bus) {
		this.bus = bus;
	}
	public String getTotal_station() {
		return total_station;
	}
	public void setTotal_station(String total_station) {
		this.total_station = total_station;
	}
	public String getExchange() {
		return exchange;
	}
	public void setExchange(String exchange) {
		this.exchange = exchange;
	}
}
