package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Delivers strings one at a time; onDone marks the end.
 */
public interface StringCallback extends Callback{
    void onString(String string);
    void onDone();
}
