package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.CodeCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads one page of institution holdings by search word and hands the response data to the view
 * through onInstitutionHolds.
 */
public class FundQueryPresenter extends BasePresenter<CodeCallback> {

    public FundQueryPresenter(CodeCallback view) {
        super(view);
    }

    /**
     * Failures are only logged, and the view receives no callback. Whatever getData returns, null
     * included, reaches onInstitutionHolds unchanged.
     */
    public void loadInstitutionHolds(int page, String searchWord) {
        subscribe(apiService.getStockShareList(page, searchWord), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onInstitutionHolds(model.getData());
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
