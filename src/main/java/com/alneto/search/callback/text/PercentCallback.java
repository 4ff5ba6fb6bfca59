package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Pairs the finance info JSON with the index it was requested for; no completion call.
 */
public interface PercentCallback extends Callback {
        void onFinanceInfo(String json, int index);
    }
