/*
 * Holds one closed-end bond fund row as mutable text fields, each with a plain getter and setter,
 * all null until set. The fields mirror the keys in the sample comment, except the creation time,
 * which the sample omits. Numbers, percentages and dates all stay strings, so callers decide how
 * to parse them and must handle null, empty or non-numeric text.
 */
package com.alneto.search.bean.finacial;

/**
 * @describe 封闭式基金 债券基金Bean
 */
public class ClosedFundBondBean {

    /*"f_code":"501301",
            "f_name":"汇安利债",
            "f_price":"0.00",
            "f_rise":"0.00",
            "f_trans_amount":"1.74",
            "f_now_price":"1.055",
            "f_day_rise":"0.0相关记录",
            "f_net_value_date":"2017-05-02",
            "f_near_valuation":"1.0524",
            "f_discount_rate":"0.0",
            "f_end_date":"2020-09-13",
            "f_left_year":"3.3",
            "f_year_discount_rate":"8.11",
            "f_bonds_rate":"89.76",
            "f_shares_rate":"10.24",*/

    String f_code;
    String f_name;
    /**
     * The sample gives zero here next to a nonzero f_now_price, so the two are independent values
     * and one can be zero while the other is not.
     */
    String f_price;
    String f_rise;
    /*成交额 */
    String f_trans_amount;
    /*当前价*/
    String f_now_price;
    /*涨速*/
    String f_day_rise;
    /*净值时间*/
    String f_net_value_date;
    /*净值*/
    String f_near_valuation;
    /*折率*/
    String f_discount_rate;
    /*结算时间*/
    String f_end_date;
    /*剩余年限*/
    String f_left_year;
    /*距年折率*/
    String f_year_discount_rate;
    /*可转债占比*/
    String f_bonds_rate;
    /*股票占比*/
    String f_shares_rate;
    /**
     * This field is not in the sample and is stored as given.
     */
    String f_create_time;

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

    public String getF_rise() {
        return f_rise;
    }

    public void setF_rise(String f_rise) {
        this.f_rise = f_rise;
    }

    public String getF_trans_amount() {
        return f_trans_amount;
    }

    public void setF_trans_amount(String f_trans_amount) {
        this.f_trans_amount = f_trans_amount;
    }

    public String getF_now_price() {
        return f_now_price;
    }

    public void setF_now_price(String f_now_price) {
        this.f_now_price = f_now_price;
    }

    /**
     * The sample value for this key has non-digit text after the number, so Double.parseDouble
     * throws NumberFormatException on it. Strip or check that text before parsing.
     */
    public String getF_day_rise() {
        return f_day_rise;
    }

    public void setF_day_rise(String f_day_rise) {
        this.f_day_rise = f_day_rise;
    }

    public String getF_net_value_date() {
        return f_net_value_date;
    }

    public void setF_net_value_date(String f_net_value_date) {
        this.f_net_value_date = f_net_value_date;
    }

    public String getF_near_valuation() {
        return f_near_valuation;
    }

    public void setF_near_valuation(String f_near_valuation) {
        this.f_near_valuation = f_near_valuation;
    }

    public String getF_discount_rate() {
        return f_discount_rate;
    }

    public void setF_discount_rate(String f_discount_rate) {
        this.f_discount_rate = f_discount_rate;
    }

    public String getF_end_date() {
        return f_end_date;
    }

    public void setF_end_date(String f_end_date) {
        this.f_end_date = f_end_date;
    }

    /**
     * Returns decimal text (3.3 in the sample). Integer.parseInt throws NumberFormatException on
     * it, while Double.parseDouble gives 3.3.
     */
    public String getF_left_year() {
        return f_left_year;
    }

    public void setF_left_year(String f_left_year) {
        this.f_left_year = f_left_year;
    }

    public String getF_year_discount_rate() {
        return f_year_discount_rate;
    }

    public void setF_year_discount_rate(String f_year_discount_rate) {
        this.f_year_discount_rate = f_year_discount_rate;
    }

    /**
     * In the sample this field and f_shares_rate add up to 100 (89.76 + 10.24). Nothing here
     * enforces that, because each setter stores its value on its own.
     */
    public String getF_bonds_rate() {
        return f_bonds_rate;
    }

    public void setF_bonds_rate(String f_bonds_rate) {
        this.f_bonds_rate = f_bonds_rate;
    }

    public String getF_shares_rate() {
        return f_shares_rate;
    }

    public void setF_shares_rate(String f_shares_rate) {
        this.f_shares_rate = f_shares_rate;
    }

    public String getF_create_time() {
        return f_create_time;
    }

    public void setF_create_time(String f_create_time) {
        this.f_create_time = f_create_time;
    }
}
