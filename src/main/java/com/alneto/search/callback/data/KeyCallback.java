package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the digital coins JSON, one string per call, with no completion signal.
 */
public interface KeyCallback extends Callback {
        void onDigitalCoins(String json);
    }
