package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.TypeCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads one page of social security fund heavy holdings and passes the response data to the view
 * through onSocialSecurityHolds.
 */
public class FundHistoryPresenter extends BasePresenter<TypeCallback> {
    public FundHistoryPresenter(TypeCallback view) {
        super(view);
    }

    /**
     * Failures are only logged, so onSocialSecurityHolds is the only callback the view ever
     * receives from this presenter.
     */
    public void loadSocialSecurityHolds(int page) {
        subscribe(apiService.getSecurityList(page), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onSocialSecurityHolds(model.getData());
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
