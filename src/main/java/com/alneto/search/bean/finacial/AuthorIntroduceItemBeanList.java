/*
 * Extends the shared list item bean with one introduction text field and its getter and setter,
 * and takes everything else from the parent.
 */
package com.alneto.search.bean.finacial;

import com.alneto.search.bean.CommonJsonItemBeanList;

/**
 * @describe 基金经理、保险顾问、券商分析师共用的bean
 */
public class AuthorIntroduceItemBeanList extends CommonJsonItemBeanList {

    /**
     * 个人简介
     */
    String f_introduction;

    public String getF_introduction() {
        return f_introduction;
    }

    public void setF_introduction(String f_introduction) {
        this.f_introduction = f_introduction;
    }

}
