/*
 * Holds a single city name string with a getter and setter.
 */
package com.alneto.search.bean.common.bus;

public class BusCityBean {
	private String City;

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}
}
