package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the industry concerns JSON, one string per call, with no completion signal.
 */
public interface ValueCallback extends Callback {
        void onIndustryConcerns(String json);
    }
