package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one id string per call, with no completion signal.
 */
public interface IdCallback extends Callback {
    void onId(String id);
}
