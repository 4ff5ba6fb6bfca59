package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Size arrives as a string, not a number; one per call.
 */
public interface SizeCallback extends Callback {
        void onSize(String size);
    }
