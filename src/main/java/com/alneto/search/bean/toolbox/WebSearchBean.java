package com.alneto.search.bean.toolbox;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One search engine of the web navigation: its tab title and the URL that the keyword is
 * appended to.
 */
public class WebSearchBean implements Serializable {
    String title;// 搜索引擎名称
    String url;// 搜索地址，关键字接在其后

    public WebSearchBean(JSONObject json) throws JSONException {
        title = json.getString("title");
        url = json.getString("url");
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
