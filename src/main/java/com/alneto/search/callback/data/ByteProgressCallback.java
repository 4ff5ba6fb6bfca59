package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Pairs the public funds JSON with the fund type it was requested for, per call.
 */
public interface ByteProgressCallback extends Callback {
        void onPublicFunds(String json, int type);
    }
