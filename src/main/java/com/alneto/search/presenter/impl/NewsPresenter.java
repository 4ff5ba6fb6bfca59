/*
 * Fetches the weather for a city and the weather city list. Each loader passes its request,
 * getWeatherInfo or getCityInfo, with an ApiSubscriber-wrapped ApiCallback to the inherited
 * subscribe. On success the raw data goes unchanged to the LogCallback view, while the start event
 * and both failure paths are only logged.
 */
package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.LogCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Presenter for the weather and the weather city list. Both loaders deliver their data through
 * view.onWeatherData.
 */
public class NewsPresenter extends BasePresenter<LogCallback> {

    public NewsPresenter(LogCallback view) {
        super(view);
    }

    /**
     * city goes to getWeatherInfo as given, with no null or empty check here.
     */
    public void loadWeather(String city) {
        subscribe(apiService.getWeatherInfo(city), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onWeatherData(model.getData());
            }

            // The view is not notified when a weather load fails, so it cannot tell a failure from
            // a request still pending.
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
     * Shares onWeatherData with loadWeather, so a view that calls both cannot tell the two results
     * apart by callback.
     */
    public void loadWeatherCities() {
        // Takes no arguments, so every call repeats the same getCityInfo request.
        subscribe(apiService.getCityInfo(), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onWeatherData(model.getData());
            }

            @Override
            public void onFailure(String msg, String message) {
                Log.e("onFailure", msg + message);//统一处理的onFailure
            }

            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            // Code and message join with no separator, so code 500 and "fail" log as
            // "code500fail".
            @Override
            public void onError(int code, String message) {
                Log.e("onFailure", "code" + code + message);//统一处理的onFailure
            }
        }));
    }

}
