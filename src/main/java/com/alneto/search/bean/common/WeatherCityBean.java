/*
 * Holds one weather city as four strings: an initial letter, f_UID, f_Code and a display name.
 * Each has a plain getter and setter, and no field is checked or derived from another.
 */
package com.alneto.search.bean.common;

/**
 * 天气城市Bean
 */
public class WeatherCityBean {
	/**
	 * 首字母
	 */
	String f_Letter;
	String f_UID;
	String f_Code;
	/**
	 * 天气城市名称
	 */
	String f_Name;
	public String getF_Letter() {
		return f_Letter;
	}
	public void setF_Letter(String f_Letter) {
		this.f_Letter = f_Letter;
	}
	public String getF_UID() {
		return f_UID;
	}
	public void setF_UID(String f_UID) {
		this.f_UID = f_UID;
	}
	public String getF_Code() {
		return f_Code;
	}
	public void setF_Code(String f_Code) {
		this.f_Code = f_Code;
	}
	public String getF_Name() {
		return f_Name;
	}
	public void setF_Name(String f_Name) {
		this.f_Name = f_Name;
	}
	
}
