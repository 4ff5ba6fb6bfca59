/*
 * Holds one quote as eleven String fields: identity, region, commodity, buy price, fluctuation,
 * rate, a current time, separate year, month and day parts, and a creation time. Nothing links the
 * date parts to either time field. Each setter stores its argument as is, and each getter returns
 * it unchanged, or null if it was never set.
 */
package com.alneto.search.bean.finacial;

public class FutruesGoodsBean {
	String f_UID;
	String f_Region;
	String f_Commodity;
	String f_BuyPrice;
	String f_Fluctuation;
	String f_Rate;
	String f_CurrentTime;
	/**
	 * Year, month and day are independent strings with no checks here, so whoever fills them must
	 * keep them consistent with each other and with the time fields.
	 */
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
	public String getF_Region() {
		return f_Region;
	}
	public void setF_Region(String f_Region) {
		this.f_Region = f_Region;
	}
	public String getF_Commodity() {
		return f_Commodity;
	}
	public void setF_Commodity(String f_Commodity) {
		this.f_Commodity = f_Commodity;
	}
	public String getF_BuyPrice() {
		return f_BuyPrice;
	}
	public void setF_BuyPrice(String f_BuyPrice) {
		this.f_BuyPrice = f_BuyPrice;
	}
	public String getF_Fluctuation() {
		return f_Fluctuation;
	}
	public void setF_Fluctuation(String f_Fluctuation) {
		this.f_Fluctuation = f_Fluctuation;
	}
	public String getF_Rate() {
		return f_Rate;
	}
	public void setF_Rate(String f_Rate) {
		this.f_Rate = f_Rate;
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
