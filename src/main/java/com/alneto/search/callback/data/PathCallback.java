package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the graded funds JSON, one string per call, with no completion signal.
 */
public interface PathCallback extends Callback {
    void onGradedFunds(String json);
}
