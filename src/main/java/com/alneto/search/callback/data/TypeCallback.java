package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the social security fund heavy holdings JSON, one string per call, with no completion
 * signal.
 */
public interface TypeCallback extends Callback {
        void onSocialSecurityHolds(String json);
    }
