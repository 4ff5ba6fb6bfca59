package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.PathCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads one page of fund ranking and passes the response data to the view through onPath.
 */
public class FundRankPresenter extends BasePresenter<PathCallback> {

    public FundRankPresenter(PathCallback view) {
        super(view);
    }

    /**
     * page goes to the request as given. Failures are only logged, so the view hears nothing when
     * the call fails.
     */
    public void loadFundRank(int id, int page) {
        subscribe(apiService.getAppListByType(id, page), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onPath(model.getData());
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
