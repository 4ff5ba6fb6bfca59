package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the financial products JSON, one string per call, with no completion signal.
 */
public interface IdCallback extends Callback {
    void onFinancialProducts(String json);
}
