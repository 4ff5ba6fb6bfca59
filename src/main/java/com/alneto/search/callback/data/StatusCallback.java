package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the institutional concerns JSON, one string per call, with no completion signal.
 */
public interface StatusCallback extends Callback {
        void onInstitutionalConcerns(String json);
    }
