package com.alneto.search.mvp.view.finacial;

import com.alneto.search.callback.Callback;

/**
 * View of the fund store house detail screens: gets the raw response data of one load.
 */
public interface FundStoreHouseView extends Callback {
    void onLoadSuccess(String result);
}
