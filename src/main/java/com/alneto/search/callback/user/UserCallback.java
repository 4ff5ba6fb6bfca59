package com.alneto.search.callback.user;

import com.alneto.search.callback.Callback;

/**
 * Delivers study data JSON strings one at a time; onDone marks the end.
 */
public interface UserCallback extends Callback {
        void onStudyData(String json);
        void onDone();
    }
