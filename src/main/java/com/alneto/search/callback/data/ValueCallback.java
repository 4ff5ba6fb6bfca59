package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one value string per call, with no completion signal.
 */
public interface ValueCallback extends Callback {
        void onValue(String string);
    }
