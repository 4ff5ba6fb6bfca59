package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one status string per call, with no completion signal.
 */
public interface StatusCallback extends Callback {
        void onStatus(String status);
    }
