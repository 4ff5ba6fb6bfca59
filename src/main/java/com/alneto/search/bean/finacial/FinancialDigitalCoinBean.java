/*
 * Carries one digital coin record, with text fields and a single float price. Every accessor
 * passes its field through unchanged except the price getter, which rounds on each read.
 */
package com.alneto.search.bean.finacial;

public class FinancialDigitalCoinBean {
	String f_UID;
	String f_LongName;
	String f_ShortName;
	float f_Price;
	String f_Rate;
	String f_MarketCap;
	
	public String getF_LongName() {
		return f_LongName;
	}

	public void setF_LongName(String f_LongName) {
		this.f_LongName = f_LongName;
	}

	public String getF_MarketCap() {
		return f_MarketCap;
	}

	public void setF_MarketCap(String f_MarketCap) {
		this.f_MarketCap = f_MarketCap;
	}

	public String getF_UID() {
		return f_UID;
	}

	public void setF_UID(String f_UID) {
		this.f_UID = f_UID;
	}

	public String getF_ShortName() {
		return f_ShortName;
	}

	public void setF_ShortName(String f_ShortName) {
		this.f_ShortName = f_ShortName;
	}

	/**
	 * Rounds only on read while the setter keeps the raw value, e.g. 3.14159f becomes 314.159,
	 * Math.round gives 314, and 3.14 comes back. Math.round of a float returns an int, so scaled
	 * values above Integer.MAX_VALUE are clamped to it.
	 */
	public float getF_Price() {
		return Math.round(f_Price*100) / 100f;
	}

	public void setF_Price(float f_Price) {
		this.f_Price = f_Price;
	}

	public String getF_Rate() {
		return f_Rate;
	}

	public void setF_Rate(String f_Rate) {
		this.f_Rate = f_Rate;
	}
}
