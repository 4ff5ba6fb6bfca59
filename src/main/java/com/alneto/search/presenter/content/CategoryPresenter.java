package com.alneto.search.presenter.content;

import android.util.Log;

import com.alneto.search.callback.text.TitleCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Loads the ethnic groups and hands the server's data string unparsed to view.onEthnicGroups.
 * Failures and errors are only logged, so the view gets no callback when loading fails.
 */
public class CategoryPresenter extends BasePresenter<TitleCallback> {

    public CategoryPresenter(TitleCallback view) {
        super(view);
    }

    public void loadEthnicGroups(){
        subscribe(apiService.getMinzuList(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onEthnicGroups(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

}
