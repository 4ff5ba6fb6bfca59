package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.StatusCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads one page of the institutional concern list for a word and passes the data to the view
 * through onInstitutionalConcerns.
 */
public class FundSearchByPresenter extends BasePresenter<StatusCallback> {

    public FundSearchByPresenter(StatusCallback view) {
        super(view);
    }

    /**
     * page and searchWord are forwarded as given. Failures are only logged, and the view is not
     * called back.
     */
    public void loadInstitutionalConcerns(int page, String searchWord) {
        subscribe(apiService.getStockOrganList(page, searchWord), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onInstitutionalConcerns(model.getData());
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
