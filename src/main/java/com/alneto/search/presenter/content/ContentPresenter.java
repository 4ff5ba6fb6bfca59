package com.alneto.search.presenter.content;

import android.util.Log;

import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Presenter for content loading. Every request passes the server's data string unparsed to
 * view.onUser. Because all methods share that one callback, the view has to know itself which
 * request a result belongs to. Failures and errors are only logged, except in the two submit
 * methods, which also call view.onDone.
 */
public class ContentPresenter extends BasePresenter<UserCallback> {

    public ContentPresenter(UserCallback view) {
        super(view);
    }

    /**
     * Id is passed through unchecked, so 0 or a negative id is still sent.
     */
    public void loadDetail(int Id){
        subscribe(apiService.getAuthorList(Id), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                // The failure code is a String and the error code an int. Both are only logged, so
                // the view gets no callback when this load fails.
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

    public void loadHome(){
        subscribe(apiService.getGdmzList(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

    /**
     * No range check on pageNum or pageSize. Values of 0 or below are sent as they are.
     */
    public void loadPage(int pageNum, int pageSize){
        subscribe(apiService.getGswTypeList(pageNum, pageSize), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

    /**
     * The keyword is not checked, so an empty keyword still makes a request.
     */
    public void loadByKeyword(String keyword){
        subscribe(apiService.getGswArticle(keyword), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

    public void loadByTag(String tag){
        subscribe(apiService.getGswTypeArticle(tag), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

    public void loadRecommend(){
        subscribe(apiService.getCipaiming(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

    public void loadHotWords(){
        subscribe(apiService.getQupaiming(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

    /**
     * Same flow as loadByKeyword, but through searchArticles. The result arrives at the same
     * onUser callback.
     */
    public void loadSearchResult(String keyword){
        subscribe(apiService.searchArticles(keyword), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

    public void loadSuggestions(String keyword){
        subscribe(apiService.getArticleDetail(keyword), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

    /**
     * On success the view gets onUser and not onDone. onDone follows only failure or error, so a
     * view waiting for onDone must also treat onUser as the end of the submit.
     */
    public void submitComment(int id, String comment){
        subscribe(apiService.searchList(id, comment), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
                // The failure is logged first and then onDone is called. The message itself is not
                // passed to the view.
                view.onDone();
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
                view.onDone();
            }
        }));
    }

    /**
     * The rating is sent as given. No range is enforced here.
     */
    public void submitRating(int id, int rating, String comment){
        subscribe(apiService.searchGsw(id, rating, comment), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onUser(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
                view.onDone();
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("onFailure", "code" + code + msg);
                view.onDone();
            }
        }));
    }

}
