package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the closed-end funds JSON, one string per call, with no completion signal.
 */
public interface UrlCallback extends Callback {
    void onClosedFunds(String json);
}
