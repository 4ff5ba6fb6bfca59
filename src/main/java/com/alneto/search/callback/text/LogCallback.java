package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * One log line per call, with no completion signal.
 */
public interface LogCallback extends Callback {
        void onLog(String log);
    }
