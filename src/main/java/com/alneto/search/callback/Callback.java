package com.alneto.search.callback;

/**
 * 回调总接口
 */
public interface Callback {
}
