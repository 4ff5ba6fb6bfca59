package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * The fund heavy holdings JSON arrives as a string; one per call.
 */
public interface DateCallback extends Callback {
        void onFundHeavyHolds(String json);
    }
