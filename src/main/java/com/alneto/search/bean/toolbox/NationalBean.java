/*
 * Holds one record of four string fields with getters and setters and no logic. Each field is null
 * until it is set.
 */
package com.alneto.search.bean.toolbox;

public class NationalBean {
    String id;// 唯一标识ID
    String mz_id;// 民族编号
    String mz_name;// 民族名称
    /**
     * Kept as text, so totals across records mean parsing each value and handling null.
     */
    String mz_number;// 民族人口数量

    public String getMz_id() {
        return mz_id;
    }

    public void setMz_id(String mz_id) {
        this.mz_id = mz_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMz_name() {
        return mz_name;
    }

    public void setMz_name(String mz_name) {
        this.mz_name = mz_name;
    }

    public String getMz_number() {
        return mz_number;
    }

    public void setMz_number(String mz_number) {
        this.mz_number = mz_number;
    }
}
