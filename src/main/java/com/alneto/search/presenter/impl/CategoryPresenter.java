package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.ProgressTextCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Four lookups by token, each through a different service call. All of them deliver through
 * view.onText and call view.onDone on failure or error, so the callback alone does not show which
 * lookup answered.
 */
public class CategoryPresenter  extends BasePresenter<ProgressTextCallback> {
    public CategoryPresenter(ProgressTextCallback view) {
        super(view);
    }
    /**
     * Uses searchZ, and the token is passed as given.
     */
    public void loadCategory(String token){
        subscribe(apiService.searchZ(token), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onText(model.getData());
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
     * Same flow as loadCategory, but calls searchC.
     */
    public void loadSubcategory(String token){
        subscribe(apiService.searchC(token), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onText(model.getData());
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
     * Same flow as loadCategory, but calls searchM.
     */
    public void loadTags(String token){
        subscribe(apiService.searchM(token), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onText(model.getData());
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
     * Same flow as loadCategory, but calls searchN.
     */
    public void loadRelated(String token){
        subscribe(apiService.searchN(token), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onText(model.getData());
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

}
