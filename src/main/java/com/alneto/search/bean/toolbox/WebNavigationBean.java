package com.alneto.search.bean.toolbox;

/**
 * One web-navigation link. type 0 is an icon of the header grid, 1 to 12 a link of a section;
 * -1 marks a section title made by the adapter. A bean made with no arguments is a blank cell.
 */
public class WebNavigationBean {
    int type;// 类型
    String name;// 名称
    String url;// 链接
    String pic_path;// 图标地址

    public WebNavigationBean() {
    }

    public WebNavigationBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }
}
