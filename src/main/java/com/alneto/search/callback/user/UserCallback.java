package com.alneto.search.callback.user;

import com.alneto.search.callback.Callback;

/**
 * Delivers user strings one at a time; onDone marks the end.
 */
public interface UserCallback extends Callback {
        void onUser(String user);
        void onDone();
    }
