package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Delivers one file string per call, then onDone once finished.
 */
public interface FileCallback extends Callback {
        void onFile(String file);
        void onDone();
    }
