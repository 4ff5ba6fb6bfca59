package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.KeyCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads one page of digital coins and passes the response data to the view through onDigitalCoins.
 */
public class FundSortPresenter extends BasePresenter<KeyCallback> {

    public FundSortPresenter(KeyCallback view) {
        super(view);
    }

    /**
     * currencyType and page are forwarded as given. A failed call is only logged, so the view gets
     * no callback.
     */
    public void loadDigitalCoins(int currencyType, int page) {
        subscribe(apiService.getMobileCoins(currencyType, page), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onDigitalCoins(model.getData());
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
