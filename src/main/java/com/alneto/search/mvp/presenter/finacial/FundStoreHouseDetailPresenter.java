package com.alneto.search.mvp.presenter.finacial;

import android.util.Log;

import com.alneto.search.mvp.view.finacial.FundStoreHouseView;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Loads one page of the fund store house list and passes the response data to the view through
 * onLoadSuccess. The API has no call that takes a fund code, so code is not sent.
 */
public class FundStoreHouseDetailPresenter extends BasePresenter<FundStoreHouseView> {

    public FundStoreHouseDetailPresenter(FundStoreHouseView view) {
        super(view);
    }

    public void loadData(int page, String code) {
        subscribe(apiService.getStockFundList(page), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onLoadSuccess(model.getData());
            }

            @Override
            public void onFailure(String msg, String message) {
                Log.e("onFailure", msg + message);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError(int code, String message) {
                Log.e("onFailure", "code" + code + message);
            }
        }));
    }
}
