package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.CodeCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Queries a fund by id and type and hands the response data to the view through onCode.
 */
public class FundQueryPresenter extends BasePresenter<CodeCallback> {

    public FundQueryPresenter(CodeCallback view) {
        super(view);
    }

    /**
     * Failures are only logged, and the view receives no callback. Whatever getData returns, null
     * included, reaches onCode unchanged.
     */
    public void queryFund(int id, String type) {
        subscribe(apiService.getStockShareList(id, type), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onCode(model.getData());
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
