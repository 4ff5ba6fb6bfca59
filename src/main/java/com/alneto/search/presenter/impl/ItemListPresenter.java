/*
 * Fetches finance information for a region and returns the raw data string to view.onFinanceInfo,
 * together with the index the caller supplied. loadFinanceInfo passes -1 as that index, and the
 * view receives it unchanged.
 */
package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.PercentCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

public class ItemListPresenter extends BasePresenter<PercentCallback> {
    public ItemListPresenter(PercentCallback view) {
        super(view);
    }

    public void loadFinanceInfoAt(String region, int index){
        subscribe(apiService.getFinanceInfo(region), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // index is captured from the call, so each reply carries the index of the request
                // that made it, even when replies come back out of order.
                view.onFinanceInfo(model.getData(),index);
            }

            @Override
            public void onFailure(String code, String msg) {
                // Failures and errors only log, so the view is never told that a request ended
                // without data.
                Log.e("onFailure",code+msg);
            }

            @Override
            public void onStart() {
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
            }
        }));

    }
    public void loadFinanceInfo(String region) {
        this.loadFinanceInfoAt(region,-1);
    }
}
