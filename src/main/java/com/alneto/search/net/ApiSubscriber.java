/*
 * Adapts an RxJava Subscriber to ApiCallback: transport errors become onError with an HTTP or
 * fallback code, and each emitted item is checked for a success code before reaching onSuccess or
 * onFailure.
 */
package com.alneto.search.net;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * Api static_communication Subscriber.
 *
 */

public class ApiSubscriber<T extends BaseApiResponse> extends Subscriber {

    /**
     * Every event path calls it with no null check, so a null callback fails on the first result
     * or error.
     */
    private ApiCallback<T> callback;

    public ApiSubscriber(ApiCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int errorCode = httpException.code();
            String error = httpException.getMessage();
            // A 504 keeps its code, but its message is replaced by a fixed text.
            if (errorCode == 504) {
                error = "网络不给力";
            }

            callback.onError(errorCode, error);
        } else {
            // Any non-HTTP failure, such as a parse or connection error, is reported with code 300
            // and the throwable's message, which may be null.
            callback.onError(300, throwable.getMessage());
        }
    }

    @Override
    public void onNext(Object o) {
        handleResponse((T) o);
    }

    public void handleResponse(T response) {
        if (response == null) {
            callback.onFailure("201", "");
        } else {
            String code = response.getCode();
            // Only the codes 1 and success count as success, and onStart runs after onSuccess; any
            // other code, null included, goes to onFailure with an empty description.
            if ("1".equals(code) || "success".equals(code)) {
                callback.onSuccess(response);
                callback.onStart();
            } else {
                String des = "";
                callback.onFailure(code, des);
            }
        }
    }


}
