package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one URL string per call, with no completion signal.
 */
public interface UrlCallback extends Callback {
    void onUrl(String url);
}
