package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.NameCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads the fund list and hands the response data to the view through onName.
 */
public class FundListPresenter extends BasePresenter<NameCallback> {

    public FundListPresenter(NameCallback view) {
        super(view);
    }

    /**
     * id and encoded_id are forwarded as given. Failures are only logged, and the view is not
     * called back.
     */
    public void loadFundList(int id, String encoded_id) {
        subscribe(apiService.getListData(id, encoded_id), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onName(model.getData());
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
