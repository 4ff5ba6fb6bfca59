/*
 * Holds a fund's heavy stock holdings, all as strings. Five f_-prefixed fields describe the fund's
 * own position, create_time holds a date, and the remaining nine give an item's code, name, holder
 * counts, totals and changes. No value is parsed, validated or derived from another, so each
 * getter returns exactly what its setter stored, or null. Serializable lets one instance carry all
 * fifteen fields together.
 */
package com.alneto.search.bean.finacial;

import java.io.Serializable;

/**
 * @describe 基金重仓Bean(列表行字段与详情页字段)
 */
public class FundStoreHouseBean implements Serializable {

    /*基金代码*/
    String f_fund_code;
    /*基金名称*/
    String f_fund_name;
    /*持股数量*/
    String f_num;
    /*本期持股*/
    String f_period_shares;
    /*占流通股比例*/
    String f_stock_percent;
    /*日期*/
    String create_time;
    /*代码*/
    String code;
    /*名称*/
    String name;
    /*持股机构数*/
    String hold_people;
    /*持股总数*/
    String total_hold;
    /*持股市值*/
    String total_money;
    /*机构增减数*/
    String inc_people;
    /*持股增减*/
    String inc_hold;
    /*市值增减*/
    String inc_money;
    /*上期机构数*/
    String last_people;

    public String getF_fund_code() {
        return f_fund_code;
    }

    public void setF_fund_code(String f_fund_code) {
        this.f_fund_code = f_fund_code;
    }

    public String getF_fund_name() {
        return f_fund_name;
    }

    public void setF_fund_name(String f_fund_name) {
        this.f_fund_name = f_fund_name;
    }

    public String getF_num() {
        return f_num;
    }

    public void setF_num(String f_num) {
        this.f_num = f_num;
    }

    public String getF_period_shares() {
        return f_period_shares;
    }

    public void setF_period_shares(String f_period_shares) {
        this.f_period_shares = f_period_shares;
    }

    /**
     * The percentage is held as text, so any percent sign or number of decimals stays exactly as
     * it was set.
     */
    public String getF_stock_percent() {
        return f_stock_percent;
    }

    public void setF_stock_percent(String f_stock_percent) {
        this.f_stock_percent = f_stock_percent;
    }

    /**
     * The date is stored as an unparsed string; no date format is enforced here.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Holder counts are kept as strings, so sorting or comparing them numerically needs parsing
     * first.
     */
    public String getHold_people() {
        return hold_people;
    }

    public void setHold_people(String hold_people) {
        this.hold_people = hold_people;
    }

    public String getTotal_hold() {
        return total_hold;
    }

    public void setTotal_hold(String total_hold) {
        this.total_hold = total_hold;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    /**
     * The inc_ fields hold changes as text, so a leading minus sign, if present, is part of the
     * string rather than a number.
     */
    public String getInc_people() {
        return inc_people;
    }

    public void setInc_people(String inc_people) {
        this.inc_people = inc_people;
    }

    public String getInc_hold() {
        return inc_hold;
    }

    public void setInc_hold(String inc_hold) {
        this.inc_hold = inc_hold;
    }

    public String getInc_money() {
        return inc_money;
    }

    public void setInc_money(String inc_money) {
        this.inc_money = inc_money;
    }

    public String getLast_people() {
        return last_people;
    }

    public void setLast_people(String last_people) {
        this.last_people = last_people;
    }
}
