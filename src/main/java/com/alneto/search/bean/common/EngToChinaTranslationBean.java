/*
 * Holds one translation result as two plain strings, fromdata and dst, each read and written
 * through an unchecked accessor.
 */
package com.alneto.search.bean.common;

/**
 * 中英互译Bean
 */
public class EngToChinaTranslationBean {
	/**
	 * 翻译引擎
	 */
	String fromdata;
	/**
	 * 译文
	 */
	String dst;
	public String getFromdata() {
		return fromdata;
	}
	public void setFromdata(String fromdata) {
		this.fromdata = fromdata;
	}
	public String getDst() {
		return dst;
	}
	public void setDst(String dst) {
		this.dst = dst;
	}

}
