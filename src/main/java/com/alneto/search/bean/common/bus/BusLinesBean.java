/*
 * Holds a bus line's id and name as strings. Serializable lets the whole object be written out
 * with both fields.
 */
package com.alneto.search.bean.common.bus;

import java.io.Serializable;

/**
 * @describe 公交线路搜索结果的一条线路（id, 线路名 bus），随 Intent 传给线路详情
 */
public class BusLinesBean implements Serializable {
	String id;
	String bus;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getBus() {
		return bus;
	}
	public void setBus(String bus) {
		this.bus = bus;
	}
}
