/*
 * Holds one block trade record as mutable text fields, with a getter and setter for each field.
 * Prices, volumes and totals are kept as strings, so callers parse them before any arithmetic, and
 * every field is null until set. The field names match the keys listed in the sample comment,
 * except the creation time, which the sample does not list.
 */
package com.alneto.search.bean.finacial;

/**
 * @describe 大宗交易bean
 */
public class BlockTransactionBean {

    /**
     * "f_code":"2144552005",
     *
     * "f_name":"0",
     *
     * "f_price":"0",
     *
     * "f_num":"0",
     *
     * "f_total_price":"0",
     *
     * "f_seller_name":"0",
     *
     * "f_buyer_name":"0",
     *
     * "f_type":"0",
     *
     * "f_date":"0",
     */

    /*交易日期*/
    String f_date;
    /*股票代码*/
    String f_code;
    /*股票名称*/
    String f_name;
    /*成交价*/
    String f_price;
    /*成交量*/
    String f_num;
    /*成交总额*/
    String f_total_price;
    /*卖出营业部*/
    String f_seller_name;
    /*买入营业部*/
    String f_buyer_name;
    /*交易类型*/
    String f_type;
    /**
     * This field is not in the sample above and has no label, and it is stored and returned as
     * given with no format check.
     */
    String f_create_time;

    public String getF_date() {
        return f_date;
    }

    public void setF_date(String f_date) {
        this.f_date = f_date;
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

    /**
     * Returns the raw text. Double.parseDouble throws NullPointerException on a null value and
     * NumberFormatException on non-numeric text, so check the value before parsing.
     */
    public String getF_price() {
        return f_price;
    }

    public void setF_price(String f_price) {
        this.f_price = f_price;
    }

    public String getF_num() {
        return f_num;
    }

    public void setF_num(String f_num) {
        this.f_num = f_num;
    }

    public String getF_total_price() {
        return f_total_price;
    }

    public void setF_total_price(String f_total_price) {
        this.f_total_price = f_total_price;
    }

    public String getF_buyer_name() {
        return f_buyer_name;
    }

    public void setF_buyer_name(String f_buyer_name) {
        this.f_buyer_name = f_buyer_name;
    }

    public String getF_seller_name() {
        return f_seller_name;
    }

    public void setF_seller_name(String f_seller_name) {
        this.f_seller_name = f_seller_name;
    }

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
