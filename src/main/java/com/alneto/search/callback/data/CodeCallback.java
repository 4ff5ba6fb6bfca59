package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the institution holdings JSON, one string per call, with no completion signal.
 */
public interface CodeCallback extends Callback {
        void onInstitutionHolds(String json);
    }
