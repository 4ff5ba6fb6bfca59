package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Date arrives as a string, not a parsed date; one per call.
 */
public interface DateCallback extends Callback {
        void onDate(String date);
    }
