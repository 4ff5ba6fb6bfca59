package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * Single title string per call, with no completion signal.
 */
public interface TitleCallback extends Callback {
        void onTitle(String string);
    }
