/*
 * A plain data holder in which each value is set and read through its own accessor, with no
 * computation linking the fields. The counts are ints, so an unset count reads 0, while the label
 * and caption strings read null until set. Nothing checks that rise, level, fall and stop, or a
 * through g, add up to total_num. Any such relation is only what the callers of the setters
 * supply.
 */
package com.alneto.search.bean.finacial;

/**
 * The stock fluctuation survey: counts of rising, level, falling and suspended stocks, seven
 * range counts (a..g) with their labels (texta..textg), the total and four caption texts.
 */
public class StockFluctuationsBean {
	/**
	 * Stored as given; it is never computed from the other counts.
	 */
	int total_num;
	int rise;
	int level;
	int fall;
	int stop;
	/**
	 * Each count a to g is paired by letter with texta to textg. Keep that pairing when adding or
	 * reordering ranges, so every count stays with its label.
	 */
	int a;
	int b;
	int c;
	int d;
	int e;
	int f;
	int g;
	String texta;
	String textb;
	String textc;
	String textd;
	String texte;
	String textf;
	String textg;
	/**
	 * These four captions are free text and have no link to the counts held here.
	 */
	String before;
	String center;
	String last;
	String all;

	public int getTotal_num() {
		return total_num;
	}
	public void setTotal_num(int total_num) {
		this.total_num = total_num;
	}
	public int getRise() {
		return rise;
	}
	public void setRise(int rise) {
		this.rise = rise;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public int getFall() {
		return fall;
	}
	public void setFall(int fall) {
		this.fall = fall;
	}
	public int getStop() {
		return stop;
	}
	public void setStop(int stop) {
		this.stop = stop;
	}
	public int getA() {
		return a;
	}
	public void setA(int a) {
		this.a = a;
	}
	public int getB() {
		return b;
	}
	public void setB(int b) {
		this.b = b;
	}
	public int getC() {
		return c;
	}
	public void setC(int c) {
		this.c = c;
	}
	public int getD() {
		return d;
	}
	public void setD(int d) {
		this.d = d;
	}
	public int getE() {
		return e;
	}
	public void setE(int e) {
		this.e = e;
	}
	public int getF() {
		return f;
	}
	public void setF(int f) {
		this.f = f;
	}
	public int getG() {
		return g;
	}
	public void setG(int g) {
		this.g = g;
	}
	public String getTexta() {
		return texta;
	}
	public void setTexta(String texta) {
		this.texta = texta;
	}
	public String getTextb() {
		return textb;
	}
	public void setTextb(String textb) {
		this.textb = textb;
	}
	public String getTextc() {
		return textc;
	}
	public void setTextc(String textc) {
		this.textc = textc;
	}
	public String getTextd() {
		return textd;
	}
	public void setTextd(String textd) {
		this.textd = textd;
	}
	public String getTexte() {
		return texte;
	}
	public void setTexte(String texte) {
		this.texte = texte;
	}
	public String getTextf() {
		return textf;
	}
	public void setTextf(String textf) {
		this.textf = textf;
	}
	public String getTextg() {
		return textg;
	}
	public void setTextg(String textg) {
		this.textg = textg;
	}
	public String getBefore() {
		return before;
	}
	public void setBefore(String before) {
		this.before = before;
	}
	public String getCenter() {
		return center;
	}
	public void setCenter(String center) {
		this.center = center;
	}
	public String getLast() {
		return last;
	}
	public void setLast(String last) {
		this.last = last;
	}
	public String getAll() {
		return all;
	}
	public void setAll(String all) {
		this.all = all;
	}
}
