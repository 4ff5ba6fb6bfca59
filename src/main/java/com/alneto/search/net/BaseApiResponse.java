/*
 * Generic reply envelope: a string code, a typed data payload, a message and an untyped extra,
 * each with a plain getter and setter. ApiCallback's success type must extend it. Being
 * Serializable, it can pass through Java object streams when data and extra are serializable too.
 */
package com.alneto.search.net;

import java.io.Serializable;

public class BaseApiResponse <T>  implements Serializable {

    private String code;

    private T data;

    private String msg;

    private Object extra;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
