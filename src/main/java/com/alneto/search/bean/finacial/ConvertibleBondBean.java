/*
 * Holds one convertible bond row as mutable text fields, with a getter and setter for each, all
 * null until set. The fields mirror the keys in the sample comment one for one and in the same
 * order. Bond prices, the stock name, price and change fields, conversion figures, trigger prices,
 * yields and four type fields all stay strings. Callers therefore parse the numbers and compare
 * the codes themselves.
 */
package com.alneto.search.bean.finacial;

/**
 * @describe 可转入债券
 */
public class ConvertibleBondBean {

    /**
     * "f_id":"1",
     * "f_code":"113009",
     * "f_name":"广汽转债",
     * "f_price":"111.160",
     * "f_change":"0.26",
     * "f_stock_name":"广汽集团",
     * "f_stock_price":"10.51",
     * "f_stock_change":"-4.13",
     * "f_pb":"1.73",
     * "f_convert_price":"18.35",
     * "f_convert_value":"57.30",
     * "f_premium_rate":"7.58",
     * "f_bond_value":"111.000",
     * "f_warrant_value":"1.590",
     * "f_buyback_price":"0.006",
     * "f_force_buyback_price":"20.464",
     * "f_bond_percent":"0.00",
     * "f_expire_date":"2073-12-01",
     * "f_left_time":"0.0",
     * "f_profit_before_tax":"0.0",
     * "f_profit_after_profit":"0.00",
     * "f_buyback_profit":"0.00",
     * "f_volume":"0.00",
     * "f_conversion_rate":"3.00",
     * "f_type_kzz":"kzz",
     * "f_type_kjhz":"kjhz",
     * "f_type_listed":"ssyj",
     * "f_type_canbuy":"csnzq",
     * "f_create_time":"2017-05-02 22:13:07",
     */
    String f_id;
    /**
     * Kept as text, so any leading zeros in a code survive, which parsing to an int would lose.
     */
    String f_code;
    String f_name;
    String f_price;
    String f_change;
    String f_stock_name;
    String f_stock_price;
    /**
     * The sign is part of the text: parsing the sample -4.13 gives a negative double, so no
     * separate direction field exists.
     */
    String f_stock_change;
    /*市净率*/
    String f_pb;
    /**
     * f_convert_value is stored on its own rather than computed from this field and the stock
     * price, so the two can drift apart if only one is updated.
     */
    String f_convert_price;
    /*转股价值*/
    String f_convert_value;
    /*溢价率*/
    String f_premium_rate;
    /*纯债价值*/
    String f_bond_value;
    /*回售价值*/
    String f_warrant_value;
    /*回售触发价*/
    String f_buyback_price;
    /*强赎触发价*/
    String f_force_buyback_price;
    String f_bond_percent;
    /**
     * Date text with no parsing here. Comparing such yyyy-MM-dd strings lexicographically orders
     * them by date only while all of them are zero-padded.
     */
    String f_expire_date;
    /**
     * The sample is 0.0, which Double.parseDouble reads as zero rather than as missing. Only null
     * or empty text means absent.
     */
    String f_left_time;
    /*税前收益*/
    String f_profit_before_tax;

    String f_profit_after_profit;

    String f_buyback_profit;

    /**
     * The sample value has two decimals, so Long.parseLong throws on it, and it must be parsed as
     * a decimal.
     */
    String f_volume;

    String f_conversion_rate;

    /*可转债*/
    String f_type_kzz;

    /**
     * Each of the four f_type_ fields is a separate string, so one row can carry several type
     * values at once, and nothing here makes them exclusive.
     */
    String f_type_kjhz;

    String f_type_listed;

    String f_type_canbuy;

    /**
     * Date and time in one string, as in the sample, with no parsing or time zone applied here.
     */
    String f_create_time;

    /**
     * Returns the id as text, so sorting rows by it as strings puts 10 before 2. Parse it to a
     * number for numeric order.
     */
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

    public String getF_price() {
        return f_price;
    }

    public void setF_price(String f_price) {
        this.f_price = f_price;
    }

    public String getF_change() {
        return f_change;
    }

    public void setF_change(String f_change) {
        this.f_change = f_change;
    }

    public String getF_stock_name() {
        return f_stock_name;
    }

    public void setF_stock_name(String f_stock_name) {
        this.f_stock_name = f_stock_name;
    }

    public String getF_stock_price() {
        return f_stock_price;
    }

    public void setF_stock_price(String f_stock_price) {
        this.f_stock_price = f_stock_price;
    }

    public String getF_stock_change() {
        return f_stock_change;
    }

    public void setF_stock_change(String f_stock_change) {
        this.f_stock_change = f_stock_change;
    }

    public String getF_pb() {
        return f_pb;
    }

    public void setF_pb(String f_pb) {
        this.f_pb = f_pb;
    }

    public String getF_convert_price() {
        return f_convert_price;
    }

    public void setF_convert_price(String f_convert_price) {
        this.f_convert_price = f_convert_price;
    }

    public String getF_convert_value() {
        return f_convert_value;
    }

    public void setF_convert_value(String f_convert_value) {
        this.f_convert_value = f_convert_value;
    }

    public String getF_premium_rate() {
        return f_premium_rate;
    }

    public void setF_premium_rate(String f_premium_rate) {
        this.f_premium_rate = f_premium_rate;
    }

    /**
     * The sample has three-decimal text (111.000). BigDecimal keeps scale 3, so equals against
     * 111.00 is false while compareTo returns 0.
     */
    public String getF_bond_value() {
        return f_bond_value;
    }

    public void setF_bond_value(String f_bond_value) {
        this.f_bond_value = f_bond_value;
    }

    public String getF_warrant_value() {
        return f_warrant_value;
    }

    public void setF_warrant_value(String f_warrant_value) {
        this.f_warrant_value = f_warrant_value;
    }

    /**
     * Returns the text as stored. The sample has a small value here beside a larger force-buyback
     * price, and nothing orders or checks the two against each other.
     */
    public String getF_buyback_price() {
        return f_buyback_price;
    }

    public void setF_buyback_price(String f_buyback_price) {
        this.f_buyback_price = f_buyback_price;
    }

    public String getF_force_buyback_price() {
        return f_force_buyback_price;
    }

    public void setF_force_buyback_price(String f_force_buyback_price) {
        this.f_force_buyback_price = f_force_buyback_price;
    }

    public String getF_bond_percent() {
        return f_bond_percent;
    }

    public void setF_bond_percent(String f_bond_percent) {
        this.f_bond_percent = f_bond_percent;
    }

    public String getF_expire_date() {
        return f_expire_date;
    }

    public void setF_expire_date(String f_expire_date) {
        this.f_expire_date = f_expire_date;
    }

    public String getF_left_time() {
        return f_left_time;
    }

    public void setF_left_time(String f_left_time) {
        this.f_left_time = f_left_time;
    }

    public String getF_profit_before_tax() {
        return f_profit_before_tax;
    }

    public void setF_profit_before_tax(String f_profit_before_tax) {
        this.f_profit_before_tax = f_profit_before_tax;
    }

    public String getF_profit_after_profit() {
        return f_profit_after_profit;
    }

    public void setF_profit_after_profit(String f_profit_after_profit) {
        this.f_profit_after_profit = f_profit_after_profit;
    }

    public String getF_buyback_profit() {
        return f_buyback_profit;
    }

    public void setF_buyback_profit(String f_buyback_profit) {
        this.f_buyback_profit = f_buyback_profit;
    }

    public String getF_volume() {
        return f_volume;
    }

    public void setF_volume(String f_volume) {
        this.f_volume = f_volume;
    }

    public String getF_conversion_rate() {
        return f_conversion_rate;
    }

    public void setF_conversion_rate(String f_conversion_rate) {
        this.f_conversion_rate = f_conversion_rate;
    }

    public String getF_type_kzz() {
        return f_type_kzz;
    }

    public void setF_type_kzz(String f_type_kzz) {
        this.f_type_kzz = f_type_kzz;
    }

    public String getF_type_kjhz() {
        return f_type_kjhz;
    }

    public void setF_type_kjhz(String f_type_kjhz) {
        this.f_type_kjhz = f_type_kjhz;
    }

    public String getF_type_listed() {
        return f_type_listed;
    }

    public void setF_type_listed(String f_type_listed) {
        this.f_type_listed = f_type_listed;
    }

    public String getF_type_canbuy() {
        return f_type_canbuy;
    }

    public void setF_type_canbuy(String f_type_canbuy) {
        this.f_type_canbuy = f_type_canbuy;
    }

    public String getF_create_time() {
        return f_create_time;
    }

    public void setF_create_time(String f_create_time) {
        this.f_create_time = f_create_time;
    }
}
