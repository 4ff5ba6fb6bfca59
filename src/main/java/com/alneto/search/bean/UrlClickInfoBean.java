/*
 * Three public int ids: a string, a drawable and a URL string resource.
 */
package com.alneto.search.bean;

public class UrlClickInfoBean {

    public int stringId;
    public int drawableId;
    public int urlStringId;
}
