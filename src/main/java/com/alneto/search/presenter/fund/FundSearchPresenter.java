package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.TokenCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads the convertible bonds sorted by sortName and sortBy and passes the response data to the
 * view through onConvertibleBonds.
 */
public class FundSearchPresenter extends BasePresenter<TokenCallback> {

    public FundSearchPresenter(TokenCallback view) {
        super(view);
    }

    /**
     * sortName and sortBy are forwarded as given. Failures are only logged, and the view is not
     * called back.
     */
    public void loadConvertibleBonds(String sortName, String sortBy) {
        subscribe(apiService.getSortedAppList(sortName, sortBy), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onConvertibleBonds(model.getData());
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
