package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Delivers almanac data JSON strings one at a time; onDone marks the end.
 */
public interface StringCallback extends Callback{
    void onAlmanacData(String json);
    void onDone();
}
