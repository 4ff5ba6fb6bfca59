/*
 * Loads almanac data for a date, a type list, and dates by type, year and month, each through its
 * own service call. All three go through BasePresenter.subscribe, so they run off the main thread
 * and detachView cancels them. loadAlmanac and loadLuckyDayTypes call view.onDone on failure or
 * error. loadLuckyDates only logs, so a view that waits on it gets no end signal.
 */
package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.StringCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Results come back as raw strings through view.onAlmanacData. A string is not tagged with the call
 * that produced it, so the view must track what it requested.
 */
public class ArticlePresenter extends BasePresenter<StringCallback> {

    public ArticlePresenter(StringCallback view) {
        super(view);
    }
    /**
     * date is forwarded to getInfoByDate unchanged, with no format or null check.
     */
    public void loadAlmanac(String date){
        subscribe(apiService.getInfoByDate(date), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // model.getData() goes to the view unparsed, so a null data field reaches it as
                // null.
                view.onAlmanacData(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure",code+msg);
                // onDone is the view's only signal on failure. The code and msg text reach only
                // the log.
                view.onDone();
            }

            @Override
            public void onStart() {
                // onStart only logs, under the tag onCompleted, so any loading state must be shown
                // by the view before it calls.
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
                view.onDone();
            }
        }));
    }

    /**
     * Needs no input. Its reply comes through the same onAlmanacData as loadAlmanac.
     */
    public void loadLuckyDayTypes() {
        subscribe(apiService.getTypeList(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onAlmanacData(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure",code+msg);
                view.onDone();
            }

            @Override
            public void onStart() {
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
                view.onDone();
            }
        }));
    }

    /**
     * type, year and month are forwarded unchanged to getTypeData.
     */
    public void loadLuckyDates(String type,int year,int month) {
        // Unlike the other two loads, failure and error here only log and never call view.onDone.
        subscribe(apiService.getTypeData(type,year,month), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onAlmanacData(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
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
}
