/*
 * Holds one industry's attention figures, with the buy, hold, neutral, reducing and sale counts
 * all kept as Strings. It also derives a combined ranking label from three of them. The plain
 * accessors store and return fields unchanged, and only the ranking getter builds a new value.
 */
package com.alneto.search.bean.finacial;

public class IndustryConcernBean {
	String ID;
	String f_trade_name;
	String f_attention;
	String f_attention_num;
	String f_buy_num;
	String f_hold_name;
	String f_neutral_num;
	String f_reducing_num;
	String f_sale_num;
	String f_create_time;
	
	public String getID() {
		return ID;
	}

	/**
	 * The parameter is spelled iD so that the assignment reaches the field without this.
	 */
	public void setID(String iD) {
		ID = iD;
	}

	public String getF_trade_name() {
		return f_trade_name;
	}

	public void setF_trade_name(String f_trade_name) {
		this.f_trade_name = f_trade_name;
	}

	public String getF_attention() {
		return f_attention;
	}

	public void setF_attention(String f_attention) {
		this.f_attention = f_attention;
	}

	public String getF_attention_num() {
		return f_attention_num;
	}

	public void setF_attention_num(String f_attention_num) {
		this.f_attention_num = f_attention_num;
	}

	public String getF_buy_num() {
		return f_buy_num;
	}

	public void setF_buy_num(String f_buy_num) {
		this.f_buy_num = f_buy_num;
	}

	public String getF_hold_name() {
		return f_hold_name;
	}

	public void setF_hold_name(String f_hold_name) {
		this.f_hold_name = f_hold_name;
	}

	public String getF_neutral_num() {
		return f_neutral_num;
	}

	public void setF_neutral_num(String f_neutral_num) {
		this.f_neutral_num = f_neutral_num;
	}

	public String getF_reducing_num() {
		return f_reducing_num;
	}

	public void setF_reducing_num(String f_reducing_num) {
		this.f_reducing_num = f_reducing_num;
	}

	public String getF_sale_num() {
		return f_sale_num;
	}

	public void setF_sale_num(String f_sale_num) {
		this.f_sale_num = f_sale_num;
	}

	public String getF_create_time() {
		return f_create_time;
	}

	public void setF_create_time(String f_create_time) {
		this.f_create_time = f_create_time;
	}
	
	/**
	 * Joins f_buy_num, f_hold_name and f_sale_num with slashes, e.g. "3", "5" and "1" give
	 * "3/5/1". A null part appears as the text null, and the neutral and reducing counts are left
	 * out.
	 */
	public String getRanking() {
		return getF_buy_num() + "/" + getF_hold_name() + "/" + getF_sale_num();
	}
}
