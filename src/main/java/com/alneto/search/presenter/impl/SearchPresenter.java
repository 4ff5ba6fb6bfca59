package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.ErrorCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Presenter for the translation and character conversion requests. Both results and failures are
 * reported to the ErrorCallback view.
 */
public class SearchPresenter extends BasePresenter<ErrorCallback> {
    public SearchPresenter(ErrorCallback view) {
        super(view);
    }

    /**
     * Both methods report a result through view.onTranslation and every failure through
     * view.onDone, so the view cannot tell from the callback which of the two requests answered.
     */
    public void translate(String text, String language) {
        subscribe(apiService.translate(text, language), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            // Whatever getData returns, null included, reaches the view unchanged.
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onTranslation(model.getData());
            }

            @Override
            public void onFailure(String msg, String message) {
                Log.e("onFailure", msg + message);//统一处理的onFailure
                view.onDone();
            }

            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onError(int code, String message) {
                Log.e("onFailure", "code" + code + message);//统一处理的onFailure
                view.onDone();
            }
        }));
    }

    /**
     * mode goes to the request as given.
     */
    public void convertCharacters(String text, int mode) {
        subscribe(apiService.searchCharacter(text, mode), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onTranslation(model.getData());
            }

            @Override
            public void onFailure(String msg, String message) {
                Log.e("onFailure", msg + message);//统一处理的onFailure
                view.onDone();
            }

            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onError(int code, String message) {
                Log.e("onFailure", "code" + code + message);//统一处理的onFailure
                view.onDone();
            }
        }));
    }
}
