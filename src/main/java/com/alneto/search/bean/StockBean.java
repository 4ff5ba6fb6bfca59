/*
 * Data holder for one stock quote with rate, stock, index, fluctuation, time, UID, currency and
 * exchange fields, each with a getter and setter. Every field is a String, numbers and times
 * included, so callers convert them before any arithmetic or sorting; nothing here validates or
 * parses.
 */
package com.alneto.search.bean;

public class StockBean {
    /**
     * The fields are package-private and there is no explicit constructor, so a new instance has
     * all eight values null until they are set.
     */
    String f_Rate;


    String f_Stock;
    String f_Index;

    String f_Fluctuation;


    String f_CurrentTime;
    String f_UID;
    String f_Currency;

    String f_Exchange;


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

    public String getF_Index() {
        return f_Index;
    }

    public void setF_Index(String f_Index) {
        this.f_Index = f_Index;
    }

    public String getF_Stock() {
        return f_Stock;
    }

    public void setF_Stock(String f_Stock) {
        this.f_Stock = f_Stock;
    }

    public String getF_CurrentTime() {
        return f_CurrentTime;
    }

    public void setF_CurrentTime(String f_CurrentTime) {
        this.f_CurrentTime = f_CurrentTime;
    }


    public String getF_UID() {
        return f_UID;
    }

    public void setF_UID(String f_UID) {
        this.f_UID = f_UID;
    }

    public String getF_Currency() {
        return f_Currency;
    }

    public void setF_Currency(String f_Currency) {
        this.f_Currency = f_Currency;
    }

    public String getF_Exchange() {
        return f_Exchange;
    }

    public void setF_Exchange(String f_Exchange) {
        this.f_Exchange = f_Exchange;
    }
}
