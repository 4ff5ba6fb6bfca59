package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Streams dictionary entries as JSON strings; onDone signals no more follow.
 */
public interface ProgressTextCallback extends Callback {
        void onDictionaryEntries(String json);
        void onDone();
    }
