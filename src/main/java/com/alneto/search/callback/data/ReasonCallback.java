package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the new stock issues JSON, one string per call, with no completion signal.
 */
public interface ReasonCallback extends Callback {
        void onNewStockIssues(String json);
    }
