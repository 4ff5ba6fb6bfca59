package com.alneto.search.callback.user;

import com.alneto.search.callback.Callback;

/**
 * Delivers account strings one at a time; onDone marks the end.
 */
public interface AccountCallback extends Callback{
    void onAccount(String account);
    void onDone();
}
