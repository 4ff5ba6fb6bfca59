package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the stock fluctuation survey JSON, one string per call, with no completion signal.
 */
public interface LabelCallback extends Callback{
    void onFluctuationSurvey(String json);
}
