package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.FileCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Every load here hands the raw response data string to view.onFile. On failure or error it logs
 * and calls view.onDone so the view can end its waiting state. onStart only logs.
 */
public class HomePresenter extends BasePresenter<FileCallback> {
    public HomePresenter(FileCallback view) {
        super(view);
    }
    /**
     * Takes no parameters and fetches the city list.
     */
    public void loadHomeData(){
        subscribe(apiService.getCityList(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onFile(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure",code+msg);
                view.onDone();
            }

            @Override
            public void onStart() {
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
                view.onDone();
            }
        }));
    }
    /**
     * s_id is passed to getLineDetail as given, with no check for null or empty.
     */
    public void loadDetail(String s_id){
        subscribe(apiService.getLineDetail(s_id), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onFile(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure",code+msg);
                view.onDone();
            }

            @Override
            public void onStart() {
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
                view.onDone();
            }
        }));
    }
    /**
     * line_name and city_name go to searchLine in that order, so swapping them changes the query.
     */
    public void loadTopicList(String line_name, String city_name){
        subscribe(apiService.searchLine(line_name,city_name), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onFile(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure",code+msg);
                view.onDone();
            }

            @Override
            public void onStart() {
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
                view.onDone();
            }
        }));
    }
    /**
     * Station names go to searchStation in the order s1_name, then s2_name.
     */
    public void loadRanking(String s1_name,String s2_name) {
        subscribe(apiService.searchStation(s1_name, s2_name), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onFile(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
                view.onDone();
            }

            @Override
            public void onStart() {
                Log.e("onCompleted", "");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure", "code" + code + error);
                view.onDone();
            }
        }));
    }


    /**
     * kw and flag are forwarded to getStationDetail without any check.
     */
    public void loadSearchResults(String kw,String flag) {
        subscribe(apiService.getStationDetail(kw,flag), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onFile(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure",code+msg);
                view.onDone();
            }

            @Override
            public void onStart() {
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
                view.onDone();
            }
        }));
    }
    /**
     * The server's reply to this form arrives through onFile, the same as for the loads. The view
     * must therefore know which call it made in order to read the reply.
     */
    public void submitForm(String user, String phone, String email){
        subscribe(apiService.getStationToStation(user,phone,email), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onFile(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure",code+msg);
                view.onDone();
            }

            @Override
            public void onStart() {
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
                view.onDone();
            }
        }));
    }
    /**
     * All five fields are forwarded in this fixed order, with ques_ext following ques. The reply
     * also arrives through onFile.
     */
    public void submitDetailedForm(String name, String mobile, String email, String ques, String ques_ext) {
        subscribe(apiService.getStationToStationDetail(name,mobile,email,ques,ques_ext), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onFile(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure",code+msg);
                view.onDone();
            }

            @Override
            public void onStart() {
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
                view.onDone();
            }
        }));
    }

}
