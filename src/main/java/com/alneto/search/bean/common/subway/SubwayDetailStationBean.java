/*
 * Pairs a subway station's index label with its name, both given to the constructor; the class has
 * no setters.
 */
package com.alneto.search.bean.common.subway;

/**
 * @describe 地铁线路详情里的一站：序号（始/2/3…/终）和站名
 */
public class SubwayDetailStationBean {
	String mIndex;
	String mName;

	public SubwayDetailStationBean(String index, String name) {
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
