/*
 * Holds one closed-end stock fund row as mutable text fields, with a getter and setter for each,
 * all null until set. The first fourteen fields mirror the keys in the sample comment. The weekly,
 * net-difference, share-proportion, start and holdings fields and the creation time are not listed
 * there. Every value stays a string, so percentages, prices and dates reach callers exactly as set
 * and must be parsed before use.
 */
package com.alneto.search.bean.finacial;

/**
 * @describe 封闭式基金 股票基金Bean
 */
public class ClosedFundStockBean {

    /*"f_code":"164302",
            "f_name":"大摩恒生",
            "f_price":"0.000",
            "f_rise":"0.00",
            "f_day_increase":"0.00",
            "f_day_difference":"0.00",
            "f_trans_amount":"0.02",
            "f_net_value":"0.968",
            "f_net_value_date":"2017-05-02",
            "f_near_valuation":"0.9617",
            "f_discount_rate":"0",
            "f_end_date":"2021-04-12",
            "f_left_year":"3.9",
            "f_year_discount_rate":"21.05",*/

    /*基金代码*/
    String f_code;
    /*基金名称*/
    String f_name;
    /*当前价*/
    String f_price;
    /*涨幅*/
    String f_rise;
    /*日增长*/
    String f_day_increase;
    /*日差值*/
    String f_day_difference;
    /*成交额*/
    String f_trans_amount;
    /*净值*/
    String f_net_value;
    /*净值日期*/
    String f_net_value_date;
    /*昨净*/
    String f_near_valuation;
    /*折率*/
    String f_discount_rate;
    /*结算时间*/
    String f_end_date;
    /*剩余年份*/
    String f_left_year;
    /*距年折率*/
    String f_year_discount_rate;
    /*周变幅*/
    String f_week_rise;
    /*周涨跌*/
    String f_week_rise_price;
    /*净值差*/
    String f_net_difference;
    /*股份比率 */
    String f_shares_proportion;
    /*上市日期*/
    String f_start;
    /*持债名称 */
    String f_company_holdString;

    /**
     * Like the six fields above it, this one is absent from the sample, and no format is checked.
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

    /**
     * The sample shows zero with three decimals. new BigDecimal keeps that scale (0.000), while
     * Double.parseDouble yields 0.0. BigDecimal.equals against ZERO is therefore false, and
     * compareTo returns 0.
     */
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

    public String getF_day_increase() {
        return f_day_increase;
    }

    public void setF_day_increase(String f_day_increase) {
        this.f_day_increase = f_day_increase;
    }

    public String getF_day_difference() {
        return f_day_difference;
    }

    public void setF_day_difference(String f_day_difference) {
        this.f_day_difference = f_day_difference;
    }

    public String getF_trans_amount() {
        return f_trans_amount;
    }

    public void setF_trans_amount(String f_trans_amount) {
        this.f_trans_amount = f_trans_amount;
    }

    /**
     * The sample gives this value to three decimals and f_near_valuation to four, so rounding can
     * differ when the two are compared.
     */
    public String getF_net_value() {
        return f_net_value;
    }

    public void setF_net_value(String f_net_value) {
        this.f_net_value = f_net_value;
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

    /**
     * The sample gives a bare 0 with no decimals, so comparing the string against 0.00 fails.
     * Compare parsed values instead.
     */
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
     * Returns decimal text (3.9 in the sample), so Integer.parseInt throws NumberFormatException
     * on it.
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
     * f_week_rise and f_week_rise_price are separate fields with their own setters, and setting
     * one leaves the other unchanged.
     */
    public String getF_week_rise() {
        return f_week_rise;
    }

    public void setF_week_rise(String f_week_rise) {
        this.f_week_rise = f_week_rise;
    }

    public String getF_week_rise_price() {
        return f_week_rise_price;
    }

    public void setF_week_rise_price(String f_week_rise_price) {
        this.f_week_rise_price = f_week_rise_price;
    }

    public String getF_net_difference() {
        return f_net_difference;
    }

    public void setF_net_difference(String f_net_difference) {
        this.f_net_difference = f_net_difference;
    }

    public String getF_shares_proportion() {
        return f_shares_proportion;
    }

    public void setF_shares_proportion(String f_shares_proportion) {
        this.f_shares_proportion = f_shares_proportion;
    }

    /**
     * Stored as text with no date parsing, and null until setF_start is called.
     */
    public String getF_start() {
        return f_start;
    }

    public void setF_start(String f_start) {
        this.f_start = f_start;
    }

    /**
     * Returns a single string, and nothing here splits out any names packed inside it.
     */
    public String getF_company_holdString() {
        return f_company_holdString;
    }

    public void setF_company_holdString(String f_company_holdString) {
        this.f_company_holdString = f_company_holdString;
    }

    public String getF_create_time() {
        return f_create_time;
    }

    public void setF_create_time(String f_create_time) {
        this.f_create_time = f_create_time;
    }
}
