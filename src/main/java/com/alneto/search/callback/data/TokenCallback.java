package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one token string per call, with no completion signal.
 */
public interface TokenCallback extends Callback {
        void onToken(String token);
    }
