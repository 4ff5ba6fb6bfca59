package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one name string per call, with no completion signal.
 */
public interface NameCallback extends Callback{
    void onName(String name);
}
