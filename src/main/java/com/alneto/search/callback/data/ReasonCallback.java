package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one reason string per call, with no completion signal.
 */
public interface ReasonCallback extends Callback {
        void onReason(String reason);
    }
