/*
 * Fetches stock grades with paging, a search word and sorting: loadStockGrades logs its four
 * arguments, then gives getStockRateList and an ApiSubscriber-wrapped ApiCallback to the inherited
 * subscribe, and only success reaches the SizeCallback view.
 */
package com.alneto.search.presenter.fund;

import android.util.Log;

import com.alneto.search.callback.data.SizeCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;

/**
 * Loads the stock grades by word, with a sort column and direction. Results arrive through
 * onStockGrades.
 */
public class SearchWordPresenter extends BasePresenter<SizeCallback> {

    public SearchWordPresenter(SizeCallback view) {
        super(view);
    }

    /**
     * @param page       当前页数
     * @param searchWord 搜索单词
     * @param sortName   排名状态
     * @param sortBy     排序方式
     */
    public void loadStockGrades(int page, String searchWord, String sortName, String sortBy) {
        // Logs the exact request arguments under tag "ZH" before sending, so page 2 with word
        // "abc" logs "page=2--->search_word=abc..."; a null searchWord or sort argument prints as
        // "null".
        Log.e("ZH", "page=" + page + "--->search_word=" + searchWord + "----->sort_name=" + sortName + "---->sort_by=" + sortBy);
        subscribe(apiService.getStockRateList(page, searchWord, sortName, sortBy), new ApiSubscriber<>(new ApiCallback<BaseApiResponse<String>>() {

            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // The only place this presenter calls the view; the data goes to onStockGrades
                // unchanged, null included, while failures are only logged.
                view.onStockGrades(model.getData());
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
