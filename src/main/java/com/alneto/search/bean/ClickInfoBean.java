/*
 * Public fields pairing string and drawable ids with a target class and a type string.
 */
package com.alneto.search.bean;

public class ClickInfoBean {

    public int stringId;
    public Class<?> cls;
    public int drawableId;
    public String type;

}
