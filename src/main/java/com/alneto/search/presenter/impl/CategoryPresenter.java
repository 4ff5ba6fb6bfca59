/*
 * Sends a search word to one of four dictionary services and hands back the raw data string. Each
 * request goes through BasePresenter.subscribe, so it runs on the IO scheduler, reports on the
 * main thread, and is cancelled by detachView. Several lookups can be in flight at once. Their
 * replies reach the view in completion order, not request order.
 */
package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.ProgressTextCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Four dictionary lookups by search word, each through a different service call. All of them
 * deliver through view.onDictionaryEntries and call view.onDone on failure or error, so the
 * callback alone does not show which lookup answered.
 */
public class CategoryPresenter  extends BasePresenter<ProgressTextCallback> {
    public CategoryPresenter(ProgressTextCallback view) {
        super(view);
    }
    /**
     * Uses searchZ, and the searchWord is passed as given.
     */
    public void searchCharacters(String searchWord){
        // searchWord is not trimmed or checked, so an empty or null word is sent as it is.
        subscribe(apiService.searchZ(searchWord), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // The data string is passed on without parsing, and a null data field reaches the
                // view as null.
                view.onDictionaryEntries(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure",code+msg);
                // The view receives onDone with no error text. code and msg go only to the log.
                view.onDone();
            }

            @Override
            public void onStart() {
                // onStart only logs, under the tag onCompleted, so nothing reaches the view when
                // the request begins.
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
     * Same flow as searchCharacters, but calls searchC.
     */
    public void searchWords(String searchWord){
        subscribe(apiService.searchC(searchWord), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // A new search does not cancel an earlier one. If a slower earlier lookup finishes
                // last, its reply arrives after the newer one.
                view.onDictionaryEntries(model.getData());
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
                // Failure and error both end in onDone, so the view cannot tell a service failure
                // from a transport error.
                view.onDone();
            }
        }));
    }

    /**
     * Same flow as searchCharacters, but calls searchM.
     */
    public void searchIdioms(String searchWord){
        subscribe(apiService.searchM(searchWord), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // The reply has the same form as the other three lookups, so the view must
                // remember that it asked searchM.
                view.onDictionaryEntries(model.getData());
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
                // onError receives an int code, while onFailure receives a String code. Both are
                // only logged.
                view.onDone();
            }
        }));
    }

    /**
     * Same flow as searchCharacters, but calls searchN.
     */
    public void searchEnglishWords(String searchWord){
        subscribe(apiService.searchN(searchWord), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // The view must remember that this request used searchN in order to read the
                // reply.
                view.onDictionaryEntries(model.getData());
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
                // As in the other lookups, the view is told only that the request ended.
                view.onDone();
            }
        }));
    }

}
