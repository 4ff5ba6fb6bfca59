/*
 * Describes a transfer between two stations as mutable text fields with getters and setters, and
 * every field except the color starts as null.
 */
package com.alneto.search.bean.common.subway;

/**
 * @describe 两站间需要换乘的地铁线路
 */
public class SubwayStopToStopExchangeBean {
    String station_name;
    String bus;
    String exchange;
    String num;
    /**
     * getColor returns this hex default until setColor replaces it; setColor(null) stores null
     * rather than restoring the default.
     */
    String color = "#333333";

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getBus() {
        return bus;
    }

    public void setBus(String bus) {
        this.bus = bus;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
