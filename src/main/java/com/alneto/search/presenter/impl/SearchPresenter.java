package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.ErrorCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Presenter for the text search requests. Both results and failures are reported to the
 * ErrorCallback view.
 */
public class SearchPresenter extends BasePresenter<ErrorCallback> {
    public SearchPresenter(ErrorCallback view) {
        super(view);
    }

    /**
     * Both search methods report a result through view.onError and every failure through
     * view.onDone, so the view cannot tell from the callback which of the two requests answered.
     */
    public void search(String searchWord, String candidateCount) {
        subscribe(apiService.translate(searchWord, candidateCount), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            // Whatever getData returns, null included, reaches the view unchanged.
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onError(model.getData());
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
     * firstIndex goes to the request as given; no paging arithmetic happens here.
     */
    public void searchPaged(String searchWord, int firstIndex) {
        subscribe(apiService.searchCharacter(searchWord, firstIndex), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onError(model.getData());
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
