package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Delivers warning strings; onDone marks that no more will follow.
 */
public interface WarningCallback extends Callback {
        void onWarning(String string);
        void onDone();
    }
