package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one content string per call, with no completion signal.
 */
public interface ContentCallback extends Callback{
        void onContent(String content);
    }
