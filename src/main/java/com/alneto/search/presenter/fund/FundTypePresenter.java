/*
 * Loads two closed-fund lists with one pattern: each method hands its request, getAppList or
 * getZjAppList, and an ApiSubscriber-wrapped ApiCallback to the inherited subscribe. Both success
 * paths call onClosedFunds on the UrlCallback view, and neither failure path calls the view at
 * all, so the view only ever receives data and never learns of an error.
 */
package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.UrlCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads the closed-end stock funds and bond funds. Both results arrive through the single
 * onClosedFunds callback.
 */
public class FundTypePresenter extends BasePresenter<UrlCallback> {

    public FundTypePresenter(UrlCallback view) {
        super(view);
    }

    /**
     * Neither loader takes a page or filter, so each call repeats the same request.
     */
    public void loadClosedStockFunds() {
        subscribe(apiService.getAppList(), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onClosedFunds(model.getData());
            }

            // The view receives no call when the stock fund request fails.
            @Override
            public void onFailure(String msg, String message) {
                Log.e("onFailure", msg + message);//统一处理的onFailure
            }

            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onError(int code, String message) {
                Log.e("onFailure", "code" + code + message);//统一处理的onFailure
            }
        }));
    }

    /**
     * Uses the same onClosedFunds callback as loadClosedStockFunds, so with both requests
     * outstanding the view cannot tell which result it is receiving.
     */
    public void loadClosedBondFunds() {
        // Differs from loadClosedStockFunds only in calling getZjAppList; its four callbacks
        // behave the same way.
        subscribe(apiService.getZjAppList(), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onClosedFunds(model.getData());
            }

            @Override
            public void onFailure(String msg, String message) {
                Log.e("onFailure", msg + message);//统一处理的onFailure
            }

            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            // Code and message join without a separator, so code 404 and "missing" log as
            // "code404missing".
            @Override
            public void onError(int code, String message) {
                Log.e("onFailure", "code" + code + message);//统一处理的onFailure
            }
        }));
    }

}
