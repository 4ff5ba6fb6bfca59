/*
 * Paging wrapper for a list reply: count, current page, total and type, with the items kept as one
 * unparsed String.
 */
package com.alneto.search.bean;

public class CommonJsonItemBeanList {
    private int count;
    private int curr_page;
    private int total;
    String curr_type;
    private String listData;
    /**
     * Returns listData as raw text; callers parse it into items themselves.
     */
    public String getlistData() {
        return listData;
    }

    public void setListData(String listData) {
        this.listData = listData;
    }

    public int getTotal(){ return total;}

    public void setTotal(int total) {this.total = total;}

    public int getCurr_page() {
        return curr_page;
    }

    public void setCurr_page(int curr_page) {
        this.curr_page = curr_page;
    }

    public String getCurr_type() {
        return curr_type;
    }

    public void setCurr_type(String curr_type) {
        this.curr_type = curr_type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
