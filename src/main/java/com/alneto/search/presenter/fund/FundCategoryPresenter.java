package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.IdCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads the four financial product lists. Every one of them delivers its result through the single
 * onFinancialProducts callback.
 */
public class FundCategoryPresenter extends BasePresenter<IdCallback> {
    public FundCategoryPresenter(IdCallback view) {
        super(view);
    }

    /**
     * Because all four loaders share onFinancialProducts, a view that starts more than one at a
     * time cannot tell by callback which request a result belongs to. It has to keep one in flight
     * or tell the results apart by the data.
     */
    public void loadBabyProducts(int page) {
        subscribe(apiService.getBaobaoList(page), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            // Whatever getData returns, null included, reaches onFinancialProducts unchanged.
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onFinancialProducts(model.getData());
            }

            // Failures in all four loaders are only logged, and the view receives no callback.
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

    public void loadBankProducts(int page) {
        subscribe(apiService.getBankList(page), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onFinancialProducts(model.getData());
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

    /**
     * Takes the same page parameter as the other loaders and differs only in the request it issues.
     */
    public void loadTrustProducts(int page) {
        subscribe(apiService.getXintuoList(page), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onFinancialProducts(model.getData());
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

    public void loadP2pProducts(int page) {
        subscribe(apiService.getP2pList(page), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onFinancialProducts(model.getData());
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
