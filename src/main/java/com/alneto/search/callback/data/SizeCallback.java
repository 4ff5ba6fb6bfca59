package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * The stock grades JSON arrives as a string; one per call.
 */
public interface SizeCallback extends Callback {
        void onStockGrades(String json);
    }
