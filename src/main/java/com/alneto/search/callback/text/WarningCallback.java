package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Delivers subway data JSON strings; onDone marks that no more will follow.
 */
public interface WarningCallback extends Callback {
        void onSubwayData(String json);
        void onDone();
    }
