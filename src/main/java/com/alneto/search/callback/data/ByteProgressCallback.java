package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Pairs a text description with an integer progress value per call.
 */
public interface ByteProgressCallback extends Callback {
        void onByteProgress(String info, int progress);
    }
