/*
 * Requests one page of new stock issues through the inherited subscribe, wrapping an anonymous
 * ApiCallback in an ApiSubscriber; success passes getData to the ReasonCallback view and the other
 * three callbacks only log.
 */
package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.ReasonCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads one page of new stock issues (IPOs) and passes the response data to the view through
 * onNewStockIssues.
 */
public class FundTrendPresenter extends BasePresenter<ReasonCallback> {

    public FundTrendPresenter(ReasonCallback view) {
        super(view);
    }

    /**
     * page is forwarded to getStockIssueList unchanged; nothing here records which page was last
     * loaded, so paging state lives with the caller.
     */
    public void loadNewStockIssues(int page) {
        subscribe(apiService.getStockIssueList(page), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                //这里的方法参数model就是你想要的的结果实体类，直接使用即可
                view.onNewStockIssues(model.getData());
            }

            @Override
            public void onFailure(String msg, String message) {
                Log.e("onFailure", msg + message);//统一处理的onFailure
            }

            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            // With code 500 and message "error" the log reads "code500error", since nothing
            // separates the parts.
            @Override
            public void onError(int code, String message) {
                Log.e("onFailure", "code" + code + message);//统一处理的onFailure
            }
        }));
    }

}
