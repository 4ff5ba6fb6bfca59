/*
 * Holds one dictionary entry as five plain strings: an id, a word and the f_ph_am, f_ph_en and
 * f_word_zh values. Each has a matching getter and setter with no checks or conversion, and any
 * field left unset stays null.
 */
package com.alneto.search.bean.common;

/**
 * 英汉词典Bean
 */
public class EngToChinaDictionaryDictionaryBean {
	/**
	 * Fields have package access, so classes in this package can also read or write them directly,
	 * without the setters.
	 */
	String id;
	String f_word;
	String f_ph_am;
	String f_ph_en;
	String f_word_zh;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getF_word() {
		return f_word;
	}
	public void setF_word(String f_word) {
		this.f_word = f_word;
	}
	public String getF_ph_am() {
		return f_ph_am;
	}
	public void setF_ph_am(String f_ph_am) {
		this.f_ph_am = f_ph_am;
	}
	public String getF_ph_en() {
		return f_ph_en;
	}
	public void setF_ph_en(String f_ph_en) {
		this.f_ph_en = f_ph_en;
	}
	public String getF_word_zh() {
		return f_word_zh;
	}
	public void setF_word_zh(String f_word_zh) {
		this.f_word_zh = f_word_zh;
	}
	
	
}
