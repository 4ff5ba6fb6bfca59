/*
 * Holds one bus line's details as strings for its two directions. up_start, up_end and up_station
 * describe one direction, down_start, down_end and down_station describe the other, and descp is
 * kept alongside them. Every field has a plain getter and setter except mStationName. Unset fields
 * stay null.
 */
package com.alneto.search.bean.common.bus;

public class BusLinesDetailBean {
	BusStationName mStationName;

    String up_start;
    String up_end;
    String up_station;
    String descp;
    String down_start;
    String down_end;
    String down_station;

	public String getUp_start() {
		return up_start;
	}
	public void setUp_start(String up_start) {
		this.up_start = up_start;
	}
	public String getUp_end() {
		return up_end;
	}
	public void setUp_end(String up_end) {
		this.up_end = up_end;
	}
	public String getUp_station() {
		return up_station;
	}
	public void setUp_station(String up_station) {
		this.up_station = up_station;
	}
	public String getDescp() {
		return descp;
	}
	public void setDescp(String descp) {
		this.descp = descp;
	}
	public String getDown_start() {
		return down_start;
	}
	public void setDown_start(String down_start) {
		this.down_start = down_start;
	}
	public String getDown_end() {
		return down_end;
	}
	public void setDown_end(String down_end) {
		this.down_end = down_end;
	}
	public String getDown_station() {
		return down_station;
	}
	public void setDown_station(String down_station) {
		this.down_station = down_station;
	}
	/**
	 * BusStationName is a non-static inner class, so creating one requires an enclosing
	 * BusLinesDetailBean instance. Its two fields have package access and no accessors.
	 */
	public class BusStationName{
		String mIndex;
		String mName;
		
	}
}
