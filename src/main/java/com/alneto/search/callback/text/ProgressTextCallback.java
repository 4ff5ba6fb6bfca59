package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Streams progress text lines; onDone signals no more text follows.
 */
public interface ProgressTextCallback extends Callback {
        void onText(String text);
        void onDone();
    }
