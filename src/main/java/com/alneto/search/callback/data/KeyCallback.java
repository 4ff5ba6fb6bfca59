package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one key string per call, with no completion signal.
 */
public interface KeyCallback extends Callback {
        void onKey(String key);
    }
