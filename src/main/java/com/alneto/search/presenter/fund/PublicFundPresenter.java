package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.ByteProgressCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads public fund lists. Each result is returned to the view together with its type so the view
 * can match it to its request.
 */
public class PublicFundPresenter extends BasePresenter<ByteProgressCallback> {
    public PublicFundPresenter(ByteProgressCallback view) {
        super(view);
    }

    /**
     * @param page      当前页数
     * @param type      类型
     * @param sortName  排名状态
     * @param sortBy    排名方式
     */
    public void loadPublicFunds(int page, int type, String sortName, String sortBy) {
        // Logs every request parameter at error level under the tag ZH before the request is made.
        Log.e("ZH", "getPublicFundData--->page=" + page + "------>type=" + type + "------>sort_name=" + sortName + "------>sort_by=" + sortBy);
        subscribe(apiService.getAppListSorted(page, type, sortName, sortBy), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {
            // type is captured by the callback and passed back with the data, so a view with
            // several lists loading at once can route each response to the right one.
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onPublicFunds(model.getData(), type);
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
     * type is not sent with the request. It is only echoed back to the view with the result.
     */
    public void loadPublicFundsByName(String searchWord, int type) {
        subscribe(apiService.getAppListBySearchWord(searchWord), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onPublicFunds(model.getData(), type);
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
