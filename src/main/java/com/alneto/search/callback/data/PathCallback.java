package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives one path string per call, with no completion signal.
 */
public interface PathCallback extends Callback {
    void onPath(String path);
}
