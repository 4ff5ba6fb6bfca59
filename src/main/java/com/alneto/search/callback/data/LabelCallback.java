package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one label string per call, with no completion signal.
 */
public interface LabelCallback extends Callback{
    void onLabel(String label);
}
