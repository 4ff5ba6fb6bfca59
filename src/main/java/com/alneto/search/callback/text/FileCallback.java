package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Delivers one bus data JSON string per call, then onDone once finished.
 */
public interface FileCallback extends Callback {
        void onBusData(String json);
        void onDone();
    }
