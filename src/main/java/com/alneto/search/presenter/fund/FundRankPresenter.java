package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.PathCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads one page of graded funds of one type and passes the response data to the view through
 * onGradedFunds.
 */
public class FundRankPresenter extends BasePresenter<PathCallback> {

    public FundRankPresenter(PathCallback view) {
        super(view);
    }

    /**
     * page and type go to the request as given. Failures are only logged, so the view hears nothing
     * when the call fails.
     */
    public void loadGradedFunds(int page, int type) {
        subscribe(apiService.getAppListByType(page, type), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onGradedFunds(model.getData());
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
