/*
 * Holds one city name as a mutable text field with a plain getter and setter.
 */
package com.alneto.search.bean.common.subway;

/**
 * @describe 地铁城市列表
 */
public class SubwayCityBean {

    private String City;

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }
}
