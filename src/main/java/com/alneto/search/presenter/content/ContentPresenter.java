/*
 * Fetches content lists, single items and search results from the inherited apiService, one
 * request per public method. Each method builds its request straight from its arguments and
 * subscribes an ApiSubscriber that wraps an ApiCallback. The callbacks run when the response
 * arrives. None of the methods validate or cache anything, and the class keeps no state of its own
 * beyond the view it receives, so calling a method twice sends two requests and produces two
 * callbacks. Every onStart only writes a log line.
 */
package com.alneto.search.presenter.content;

import android.util.Log;

import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Presenter for the study screens. Every request passes the server's data string unparsed to
 * view.onStudyData. Because all methods share that one callback, the view has to know itself which
 * request a result belongs to. Failures and errors are only logged, except in the two search
 * methods searchSayings and searchPoems, which also call view.onDone.
 */
public class ContentPresenter extends BasePresenter<UserCallback> {

    /**
     * The UserCallback passed here becomes the inherited view that every callback in this class
     * reports to.
     */
    public ContentPresenter(UserCallback view) {
        super(view);
    }

    /**
     * page is passed through unchecked, so 0 or a negative page is still sent.
     */
    public void loadPoetryAuthors(int page){
        // page is forwarded to getAuthorList as is. The caller must track which page it asked for,
        // because the result carries no page number when it reaches onStudyData.
        subscribe(apiService.getAuthorList(page), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                // The data string goes to the view unparsed. Decoding it and telling it apart from
                // other requests' results is left to the view.
                view.onStudyData(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                // code and msg are joined with no separator. For example, code "500" with msg
                // "err" logs "500err" under the tag "onFailure".
                Log.e("onFailure", code + msg);
            }

            @Override
            public void onError(int code, String msg) {
                // The int code is logged after a literal "code" prefix. For example, 404 with
                // "lost" logs "code404lost".
                Log.e("onFailure", "code" + code + msg);
            }
        }));
    }

    public void loadClassicNovels(){
        // Takes no arguments, so every call repeats the same request, and each response triggers
        // its own onStudyData.
        subscribe(apiService.getGdmzList(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onStudyData(rsp.getData());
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
     * No range check on page or type. Values of 0 or below are sent as they are.
     */
    public void loadPoemsByType(int page, int type){
        // Both values are forwarded in the same order. For example, loadPoemsByType(2, 1) sends
        // getGswTypeList(2, 1).
        subscribe(apiService.getGswTypeList(page, type), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onStudyData(rsp.getData());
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
     * authorCode is not checked, so an empty code still makes a request.
     */
    public void loadAuthorWorks(String authorCode){
        // authorCode is passed to getGswArticle exactly as given, with no trimming.
        subscribe(apiService.getGswArticle(authorCode), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onStudyData(rsp.getData());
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

    public void loadPoemSet(String typeId){
        // typeId is forwarded to getGswTypeArticle unchecked, so whatever the caller passes is
        // what the request carries.
        subscribe(apiService.getGswTypeArticle(typeId), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onStudyData(rsp.getData());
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

    public void loadCiPaiNames(){
        // Like loadClassicNovels, this request takes no arguments and reports only through
        // onStudyData or the log.
        subscribe(apiService.getCipaiming(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onStudyData(rsp.getData());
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

    public void loadQuPaiNames(){
        // Same shape as loadCiPaiNames, but through getQupaiming.
        subscribe(apiService.getQupaiming(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onStudyData(rsp.getData());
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
     * Same flow as loadAuthorWorks, but through searchArticles. The result arrives at the same
     * onStudyData callback.
     */
    public void searchModernPoems(String searchWord){
        // searchWord is not trimmed or checked for emptiness before searchArticles is called.
        subscribe(apiService.searchArticles(searchWord), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onStudyData(rsp.getData());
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

    public void loadModernPoem(String id){
        // id is forwarded to getArticleDetail. A detail result reaches the same onStudyData as the
        // list results.
        subscribe(apiService.getArticleDetail(id), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onStudyData(rsp.getData());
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
     * On success the view gets onStudyData and not onDone. onDone follows only failure or error, so
     * a view waiting for onDone must also treat onStudyData as the end of the search.
     */
    public void searchSayings(int page, String searchWord){
        // page and searchWord are sent together, so a paged search must pass the same word again
        // with each new page.
        subscribe(apiService.searchList(page, searchWord), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onStudyData(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
                // onDone follows the log line, so a view can stop its loading state even though it
                // receives no data.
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
     * The area is sent as given. No range is enforced here.
     */
    public void searchPoems(int type, int area, String word){
        // The arguments go to searchGsw in the order type, area, word, matching the parameter
        // order of this method.
        subscribe(apiService.searchGsw(type, area, word), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onSuccess(BaseApiResponse<String> rsp) {
                view.onStudyData(rsp.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
                // As in searchSayings, failure and error both end with onDone after logging.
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
