package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one code string per call, with no completion signal.
 */
public interface CodeCallback extends Callback {
        void onCode(String code);
    }
