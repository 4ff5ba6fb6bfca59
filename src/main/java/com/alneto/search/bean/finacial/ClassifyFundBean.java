/*
 * Holds one fund row from a classified listing as mutable text fields, with a getter and setter
 * for each, all null until set. The fields mirror the sample keys except f_link. Values that look
 * numeric in the sample, such as net values, rises and rates, stay strings, so they keep the exact
 * form received and callers parse them before any arithmetic.
 */
package com.alneto.search.bean.finacial;

public class ClassifyFundBean {

    /*"f_id":"1",
            "f_code":"110005",
            "f_name":"易方达上证50指数A",
            "f_unit_value":"2.5810",
            "f_total":"4.1010",
            "f_rise":"0.0070",
            "f_rise_rate":"-0.2700",
            "f_price":"0.00",
            "f_discount_rate":"2.00",
            "f_setup_date":"2014-02-16",
            "f_type":"zhishu",
            "f_create_time":"2017-05-02 13:34:51",*/
    String f_id;
    String f_code;
    String f_name;
    /**
     * The sample comment above has no key for this field.
     */
    String f_link;
    /** 单位净值*/
    String f_unit_value;
    /** 累计净值*/
    String f_total;
    /** 涨幅*/
    String f_rise;
    /** 增长率*/
    String f_rise_rate;
    /**
     * The sample shows two-decimal text. new BigDecimal keeps that scale, while Double.parseDouble
     * drops trailing zeros when printed, so 0.00 prints as 0.0.
     */
    String f_price;
    /** 折率*/
    String f_discount_rate;
    /** 成立日期*/
    String f_setup_date;
    /** 类型*/
    String f_type;
    /**
     * The sample gives date and time in one string in yyyy-MM-dd HH:mm:ss form, and nothing here
     * converts it.
     */
    String f_create_time;

    public String getF_id() {
        return f_id;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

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

    public String getF_link() {
        return f_link;
    }

    public void setF_link(String f_link) {
        this.f_link = f_link;
    }

    public String getF_unit_value() {
        return f_unit_value;
    }

    public void setF_unit_value(String f_unit_value) {
        this.f_unit_value = f_unit_value;
    }

    public String getF_total() {
        return f_total;
    }

    public void setF_total(String f_total) {
        this.f_total = f_total;
    }

    public String getF_rise() {
        return f_rise;
    }

    public void setF_rise(String f_rise) {
        this.f_rise = f_rise;
    }

    /**
     * The sign stays in the text: parsing the sample -0.2700 gives -0.27 as a double, so a
     * negative rate needs no separate flag.
     */
    public String getF_rise_rate() {
        return f_rise_rate;
    }

    public void setF_rise_rate(String f_rise_rate) {
        this.f_rise_rate = f_rise_rate;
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

    public String getF_setup_date() {
        return f_setup_date;
    }

    public void setF_setup_date(String f_setup_date) {
        this.f_setup_date = f_setup_date;
    }

    /**
     * Returns the type code as received, and nothing here limits it to a fixed set of values.
     */
    public String getF_type() {
        return f_type;
    }

    public void setF_type(String f_type) {
        this.f_type = f_type;
    }

    public String getF_create_time() {
        return f_create_time;
    }

    public void setF_create_time(String f_create_time) {
        this.f_create_time = f_create_time;
    }
}
