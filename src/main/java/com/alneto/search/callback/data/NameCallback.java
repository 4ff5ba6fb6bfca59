package com.alneto.search.callback.data;

import com.alneto.search.callback.Callback;

/**
 * Receives the block trades JSON, one string per call, with no completion signal.
 */
public interface NameCallback extends Callback{
    void onBlockTrades(String json);
}
