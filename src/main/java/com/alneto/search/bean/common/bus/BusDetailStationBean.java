/*
 * Pairs a station's index label with its name, both supplied by the constructor; the class offers
 * no setters.
 */
package com.alneto.search.bean.common.bus;

/**
 * @describe 公交线路详情里的一站：序号（始/2/3…/终）和站名
 */
public class BusDetailStationBean {
	String mIndex;
	String mName;

	public BusDetailStationBean(String index, String name) {
		this.mIndex = index;
		this.mName = name;
	}
	public String getmIndex() {
		return mIndex;
	}
	public String getmName() {
		return mName;
	}
}
