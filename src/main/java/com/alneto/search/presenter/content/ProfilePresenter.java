package com.alneto.search.presenter.content;

import android.util.Log;

import com.alneto.search.callback.user.AccountCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Loads the web navigation and passes its data string to view.onWebNavigation. Unlike
 * CategoryPresenter, a failed or errored request here also calls view.onDone, while a successful
 * one does not.
 */
public class ProfilePresenter extends BasePresenter<AccountCallback> {

    public ProfilePresenter(AccountCallback view) {
        super(view);
    }

    public void loadWebNavigation(){
        subscribe(apiService.getInterfaceData(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onWebNavigation(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
                view.onDone();
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
                view.onDone();
            }
        }));
    }

}
