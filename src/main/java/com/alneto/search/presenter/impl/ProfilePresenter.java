package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.WarningCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Same flow as the other presenters, but using the V2 service calls. Each success passes the raw
 * data string to view.onWarning, and each failure or error logs and then calls view.onDone.
 * onStart only logs.
 */
public class ProfilePresenter extends BasePresenter<WarningCallback> {

    public ProfilePresenter(WarningCallback view) {
        super(view);
    }
    /**
     * Takes no parameters and fetches getCityListV2.
     */
    public void loadProfile() {
        subscribe(apiService.getCityListV2(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onWarning(model.getData());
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
     * line_name and city_name go to searchLineV2 in that order.
     */
    public void loadSummary(String line_name, String city_name) {
        subscribe(apiService.searchLineV2(line_name,city_name), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onWarning(model.getData());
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
     * s_id is forwarded to getLineDetailV2 as given.
     */
    public void loadOverview(String s_id){
        subscribe(apiService.getLineDetailV2(s_id), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onWarning(model.getData());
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
     * Station names go to searchStationV2 in the order s1_name, then s2_name.
     */
    public void loadStatistics(String s1_name,String s2_name) {
        subscribe(apiService.searchStationV2(s1_name, s2_name), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onWarning(model.getData());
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
     * kw and flag are forwarded to getStationDetailV2 without any check.
     */
    public void loadRecords(String kw,String flag) {
        subscribe(apiService.getStationDetailV2(kw,flag), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onWarning(model.getData());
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
     * The reply to this submission also arrives through onWarning, so the view must know which
     * request it made in order to read it.
     */
    public void uploadEntry(String user, String phone, String email){
        subscribe(apiService.getStationToStationV2(user,phone,email), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onWarning(model.getData());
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
     * All five fields are forwarded in this fixed order, with ques_ext following ques.
     */
    public void uploadFullEntry(String name, String mobile, String email, String ques, String ques_ext) {
        subscribe(apiService.getStationToStationDetailV2(name,mobile,email,ques,ques_ext), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onWarning(model.getData());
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
