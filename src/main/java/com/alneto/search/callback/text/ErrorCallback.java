package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Delivers translation result strings; onDone marks the end of reporting.
 */
public interface ErrorCallback extends Callback {
        void onTranslation(String json);
        void onDone();
    }
