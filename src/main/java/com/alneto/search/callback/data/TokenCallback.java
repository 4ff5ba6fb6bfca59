package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the convertible bonds JSON, one string per call, with no completion signal.
 */
public interface TokenCallback extends Callback {
        void onConvertibleBonds(String json);
    }
