/*
 * Callback that receives message strings and UpdateInfoBean objects in separate calls.
 */
package com.alneto.search.callback;

import com.alneto.search.bean.UpdateInfoBean;

public interface UpdateCallback extends Callback {
        void onMessage(String string);
        void onUpdateInfo(UpdateInfoBean bean);
    }
