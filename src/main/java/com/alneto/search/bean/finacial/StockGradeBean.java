/*
 * Holds one stock grade record as plain strings, with a getter and a setter for each field and no
 * logic or validation. Every field starts null and stays null until its setter is called. Counts,
 * prices and the time are also text, so any arithmetic, sorting or date handling has to parse them
 * first.
 */
package com.alneto.search.bean.finacial;

public class StockGradeBean {
    /**
     * Fields are package-private, so classes in this package can read and write them directly and
     * bypass the setters. ID is upper-case, so its accessors are getID and setID.
     */
    String ID;
    String f_stock_code;// 股票代码
    String f_stock_name;// 股票名称
    String f_synthesize_rate;// 综合评级

    String f_trade_name;// 所属行业

    /**
     * The five rating counts are strings. Summing them, for example "3" plus "2" to get 5, means
     * parsing each one and handling null or non-numeric text; joining them as strings would give
     * "32".
     */
    String f_buy_num;// 买入评级数量
    String f_hold_num;// 持有评级数量
    String f_neutral_num;// 中性评级数量
    String f_reducing_num;// 减持评级数量
    String f_sale_num;// 卖出评级数量
    /**
     * Price and change are stored exactly as supplied. No number format or sign is enforced here.
     */
    String f_latest_price;// 最新价格
    String f_price_limit;// 涨跌幅度

    /**
     * No format check is applied, so the time's layout is whatever the setter was given.
     */
    String f_create_time;// 创建时间

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getF_stock_code() {
        return f_stock_code;
    }

    public void setF_stock_code(String f_stock_code) {
        this.f_stock_code = f_stock_code;
    }

    public String getF_stock_name() {
        return f_stock_name;
    }

    public void setF_stock_name(String f_stock_name) {
        this.f_stock_name = f_stock_name;
    }

    public String getF_synthesize_rate() {
        return f_synthesize_rate;
    }

    public void setF_synthesize_rate(String f_synthesize_rate) {
        this.f_synthesize_rate = f_synthesize_rate;
    }

    public String getF_trade_name() {
        return f_trade_name;
    }

    public void setF_trade_name(String f_trade_name) {
        this.f_trade_name = f_trade_name;
    }

    public String getF_buy_num() {
        return f_buy_num;
    }

    public void setF_buy_num(String f_buy_num) {
        this.f_buy_num = f_buy_num;
    }

    public String getF_hold_num() {
        return f_hold_num;
    }

    public void setF_hold_num(String f_hold_num) {
        this.f_hold_num = f_hold_num;
    }

    public String getF_neutral_num() {
        return f_neutral_num;
    }

    public void setF_neutral_num(String f_neutral_num) {
        this.f_neutral_num = f_neutral_num;
    }

    public String getF_reducing_num() {
        return f_reducing_num;
    }

    public void setF_reducing_num(String f_reducing_num) {
        this.f_reducing_num = f_reducing_num;
    }

    public String getF_sale_num() {
        return f_sale_num;
    }

    public void setF_sale_num(String f_sale_num) {
        this.f_sale_num = f_sale_num;
    }

    public String getF_latest_price() {
        return f_latest_price;
    }

    public void setF_latest_price(String f_latest_price) {
        this.f_latest_price = f_latest_price;
    }

    public String getF_price_limit() {
        return f_price_limit;
    }

    public void setF_price_limit(String f_price_limit) {
        this.f_price_limit = f_price_limit;
    }

    public String getF_create_time() {
        return f_create_time;
    }

    public void setF_create_time(String f_create_time) {
        this.f_create_time = f_create_time;
    }
}
