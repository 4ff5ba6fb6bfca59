package com.alneto.search.bean.finacial;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好日子的事项（宜忌类别）
 */
public class CalendarLuckyBean {
    /**
     * 事项名称
     */
    String name;
    /**
     * 1建造 2生活 3婚姻 4工商 5祭祀 6丧葬，7为标题
     */
    int type;

    public CalendarLuckyBean() {
    }

    public CalendarLuckyBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * One entry of the server's list: {"f_id":"1","name":"装修","type":"1"}.
     */
    public CalendarLuckyBean(JSONObject object) throws JSONException {
        this.name = object.getString("name");
        this.type = Integer.parseInt(object.getString("type"));
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
