package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Pairs a text label with an integer percent; no completion call.
 */
public interface PercentCallback extends Callback {
        void onPercent(String string, int percent);
    }
