/*
 * Holds one index snapshot as eleven String fields: index name, close price, rate, yield rate,
 * spreads, and the same time and date-part fields as the quote bean. Values go in and out
 * unparsed: each setter stores its argument, each getter returns it, and any field left unset is
 * null.
 */
package com.alneto.search.bean.finacial;

public class GlobalBondBean {
	String f_UID;
	String f_IndexName;
	/**
	 * Price, rate, yield and spreads are text, so comparing or sorting them as Strings orders by
	 * character; for example "10.5" sorts before "9.2".
	 */
	String f_ClosePrice;
	String f_Rate;
	String f_YieldRate;
	String f_Spreads;
	String f_CurrentTime;
	String f_Year;
	String f_Month;
	String f_Day;
	String f_CreateTime;
	
	public String getF_UID() {
		return f_UID;
	}
	public void setF_UID(String f_UID) {
		this.f_UID = f_UID;
	}
	public String getF_IndexName() {
		return f_IndexName;
	}
	public void setF_IndexName(String f_IndexName) {
		this.f_IndexName = f_IndexName;
	}
	public String getF_ClosePrice() {
		return f_ClosePrice;
	}
	public void setF_ClosePrice(String f_ClosePrice) {
		this.f_ClosePrice = f_ClosePrice;
	}
	public String getF_Rate() {
		return f_Rate;
	}
	public void setF_Rate(String f_Rate) {
		this.f_Rate = f_Rate;
	}
	public String getF_YieldRate() {
		return f_YieldRate;
	}
	public void setF_YieldRate(String f_YieldRate) {
		this.f_YieldRate = f_YieldRate;
	}
	public String getF_Spreads() {
		return f_Spreads;
	}
	public void setF_Spreads(String f_Spreads) {
		this.f_Spreads = f_Spreads;
	}
	public String getF_CurrentTime() {
		return f_CurrentTime;
	}
	public void setF_CurrentTime(String f_CurrentTime) {
		this.f_CurrentTime = f_CurrentTime;
	}
	public String getF_Year() {
		return f_Year;
	}
	public void setF_Year(String f_Year) {
		this.f_Year = f_Year;
	}
	public String getF_Month() {
		return f_Month;
	}
	public void setF_Month(String f_Month) {
		this.f_Month = f_Month;
	}
	public String getF_Day() {
		return f_Day;
	}
	public void setF_Day(String f_Day) {
		this.f_Day = f_Day;
	}
	public String getF_CreateTime() {
		return f_CreateTime;
	}
	public void setF_CreateTime(String f_CreateTime) {
		this.f_CreateTime = f_CreateTime;
	}
}
