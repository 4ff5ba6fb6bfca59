package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.LogCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Presenter for news and home content. Both loaders deliver their data through view.onLog.
 */
public class NewsPresenter extends BasePresenter<LogCallback> {

    public NewsPresenter(LogCallback view) {
        super(view);
    }

    /**
     * On failure or error only a log line is written. The view receives no callback, so any
     * loading state it shows stays as it was.
     */
    public void loadNews(String category) {
        subscribe(apiService.getWeatherInfo(category), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onLog(model.getData());
            }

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
     * Shares onLog with loadNews, so a view that calls both cannot tell the two results apart by
     * callback.
     */
    public void loadHome() {
        subscribe(apiService.getCityInfo(), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onLog(model.getData());
            }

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

}
