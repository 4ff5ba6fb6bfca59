package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.FileCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Every load here hands the raw response data string to view.onBusData. On failure or error it logs
 * and calls view.onDone so the view can end its waiting state. onStart only logs.
 */
public class HomePresenter extends BasePresenter<FileCallback> {
    public HomePresenter(FileCallback view) {
        super(view);
    }
    /**
     * Takes no parameters and fetches the city list.
     */
    public void loadBusCities(){
        subscribe(apiService.getCityList(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onBusData(model.getData());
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
     * lineId is passed to getLineDetail as given, with no check for null or empty.
     */
    public void loadBusLineDetail(String lineId){
        subscribe(apiService.getLineDetail(lineId), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onBusData(model.getData());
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
     * city and lineNumber go to searchLine in that order, so swapping them changes the query.
     */
    public void searchBusLines(String city, String lineNumber){
        subscribe(apiService.searchLine(city,lineNumber), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onBusData(model.getData());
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
     * city and station go to searchStation in that order.
     */
    public void searchBusStations(String city,String station) {
        subscribe(apiService.searchStation(city, station), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onBusData(model.getData());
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
     * city and station are forwarded to getStationDetail without any check.
     */
    public void loadBusStationDetail(String city,String station) {
        subscribe(apiService.getStationDetail(city,station), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onBusData(model.getData());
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
     * The server's reply to this route search arrives through onBusData, the same as for the loads.
     * The view must therefore know which call it made in order to read the reply.
     */
    public void searchBusRoutes(String city, String start, String end){
        subscribe(apiService.getStationToStation(city,start,end), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onBusData(model.getData());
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
     * All five fields are forwarded in this fixed order, with type following id. The reply
     * also arrives through onBusData.
     */
    public void loadBusRouteDetail(String city, String start, String end, String id, String type) {
        subscribe(apiService.getStationToStationDetail(city,start,end,id,type), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onBusData(model.getData());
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
