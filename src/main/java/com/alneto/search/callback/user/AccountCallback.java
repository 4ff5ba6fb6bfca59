package com.alneto.search.callback.user;

import com.alneto.search.callback.Callback;

/**
 * Delivers web navigation JSON strings one at a time; onDone marks the end.
 */
public interface AccountCallback extends Callback{
    void onWebNavigation(String json);
    void onDone();
}
