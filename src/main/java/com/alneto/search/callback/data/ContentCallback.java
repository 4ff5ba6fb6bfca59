package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the QFII heavy holdings JSON, one string per call, with no completion signal.
 */
public interface ContentCallback extends Callback{
        void onQfiiHeavyHolds(String json);
    }
