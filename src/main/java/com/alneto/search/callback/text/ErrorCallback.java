package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Delivers error strings; onDone marks the end of reporting.
 */
public interface ErrorCallback extends Callback {
        void onError(String string);
        void onDone();
    }
