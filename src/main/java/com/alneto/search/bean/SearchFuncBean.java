/*
 * Describes one entry of a function list: a text resource id, an activity class, a URL string and
 * a drawable id. All four are set by the constructor and can be changed through setters.
 */
package com.alneto.search.bean;

public class SearchFuncBean {
    private int mFuncNameId;
    private Class mActivityClass;
    private String mUrl;
    private int mDrawableId;

    public SearchFuncBean(int mFuncNameId, Class mActivityClass, String mUrl, int mDrawableId) {
        this.mFuncNameId = mFuncNameId;
        this.mActivityClass = mActivityClass;
        this.mUrl = mUrl;
        this.mDrawableId = mDrawableId;
    }

    /**
     * Despite the name, this getter and setFuncName read and write the int id in mFuncNameId, not
     * a text name.
     */
    public int getmFuncName() {
        return mFuncNameId;
    }

    public void setmFuncName(int mFuncName) {
        this.mFuncNameId = mFuncName;
    }

    public Class getmActivityClass() {
        return mActivityClass;
    }

    public void setmActivityClass(Class mActivityClass) {
        this.mActivityClass = mActivityClass;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public int getmDrawableId() {
        return mDrawableId;
    }

    public void setmDrawableId(int mDrawableId) {
        this.mDrawableId = mDrawableId;
    }
}
