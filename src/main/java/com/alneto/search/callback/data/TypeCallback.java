package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one type string per call, with no completion signal.
 */
public interface TypeCallback extends Callback {
        void onType(String string);
    }
