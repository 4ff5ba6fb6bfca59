/*
 * Holds one closed-end fund row as five strings. Price, discount rate and rise are kept as text,
 * so number formatting and sign handling are left to the caller. No value is checked or derived
 * from another, and every field is null until its setter runs.
 */
package com.alneto.search.bean.finacial;

/**
 * @describe 封闭式基金Bean(股票基金与债券基金列表共用的字段)
 */
public class ClosedFundBean {

    /*基金代码*/
    String f_code;
    /*基金名称*/
    String f_name;
    /*当前价*/
    String f_price;
    /*折率*/
    String f_discount_rate;
    /*涨幅*/
    String f_rise;

    public String getF_code() {
        return f_code;
    }

    public void setF_code(String f_code) {
        this.f_code = f_code;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getF_price() {
        return f_price;
    }

    public void setF_price(String f_price) {
        this.f_price = f_price;
    }

    public String getF_discount_rate() {
        return f_discount_rate;
    }

    public void setF_discount_rate(String f_discount_rate) {
        this.f_discount_rate = f_discount_rate;
    }

    public String getF_rise() {
        return f_rise;
    }

    public void setF_rise(String f_rise) {
        this.f_rise = f_rise;
    }
}
