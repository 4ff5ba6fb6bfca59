package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Single ethnic groups JSON string per call, with no completion signal.
 */
public interface TitleCallback extends Callback {
        void onEthnicGroups(String json);
    }
