/*
 * Carries one dictionary entry as three strings: an id, the word and its pinyin. The accessors
 * store and return values unchanged, and each field stays null until set.
 */
package com.alneto.search.bean.common;

/**
 * 字典、词典、成语Bean
 */
public class TextDictionaryBean {
	String id;
	/**
	 * 字、词或成语
	 */
	String f_Word;
	/**
	 * 拼音
	 */
	String f_Word_Pinyin;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getF_Word() {
		return f_Word;
	}
	public void setF_Word(String f_Word) {
		this.f_Word = f_Word;
	}
	public String getF_Word_Pinyin() {
		return f_Word_Pinyin;
	}
	public void setF_Word_Pinyin(String f_Word_Pinyin) {
		this.f_Word_Pinyin = f_Word_Pinyin;
	}

}
