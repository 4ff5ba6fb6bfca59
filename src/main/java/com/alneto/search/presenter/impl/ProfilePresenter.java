/*
 * Issues seven lookups for cities, lines, stations and routes, each through a matching V2 call on
 * the shared ApiService. All of them use BasePresenter.subscribe, so they run on the IO scheduler,
 * report on the main thread, and are cancelled together by detachView. Arguments are forwarded
 * unchanged and nothing is parsed here. Interpreting each returned string is left to the view.
 */
package com.alneto.search.presenter.impl;

import android.util.Log;

import com.alneto.search.callback.text.WarningCallback;
import com.alneto.search.net.ApiCallback;
import com.alneto.search.net.ApiSubscriber;
import com.alneto.search.net.BaseApiResponse;
import com.alneto.search.presenter.BasePresenter;

/**
 * Same flow as the other presenters, but using the V2 service calls. Each success passes the raw
 * data string to view.onSubwayData, and each failure or error logs and then calls view.onDone.
 * onStart only logs.
 */
public class ProfilePresenter extends BasePresenter<WarningCallback> {

    public ProfilePresenter(WarningCallback view) {
        super(view);
    }
    /**
     * Needs no input, so a view can call it before any of the lookups that take a city.
     */
    public void loadSubwayCities() {
        subscribe(apiService.getCityListV2(), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // model.getData() is passed on as it is, so a null data field reaches the view as
                // null.
                view.onSubwayData(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure",code+msg);
                // Only code and msg reach the log. The view gets onDone with no reason, the same
                // as on error.
                view.onDone();
            }

            @Override
            public void onStart() {
                // onStart only logs, under the tag onCompleted, so any loading indicator must be
                // started by the view before it calls.
                Log.e("onCompleted","");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("onFailure","code"+code+error);
                // onError receives an int code, while onFailure receives a String code. Both end
                // in onDone.
                view.onDone();
            }
        }));
    }

    /**
     * city and lineNumber go to searchLineV2 in that order.
     */
    public void searchSubwayLines(String city, String lineNumber) {
        subscribe(apiService.searchLineV2(city,lineNumber), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // A new search does not cancel an earlier one, because subscribe only adds to the
                // composite. Overlapping replies therefore arrive in completion order.
                view.onSubwayData(model.getData());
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
     * lineId is forwarded to getLineDetailV2 as given.
     */
    public void loadSubwayLineDetail(String lineId){
        subscribe(apiService.getLineDetailV2(lineId), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // Nothing marks this reply as line detail. It uses the same success path as the
                // searches.
                view.onSubwayData(model.getData());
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
     * city and station go to searchStationV2 in that order.
     */
    public void searchSubwayStations(String city,String station) {
        subscribe(apiService.searchStationV2(city, station), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // Two station searches in a row can answer in either order, so the view may
                // receive the older result last.
                view.onSubwayData(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("onFailure", code + msg);
                // The view is never told whether a lookup failed at the service or in transport.
                // Both paths call the same onDone.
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
     * city and station are forwarded to getStationDetailV2 without any check.
     */
    public void loadSubwayStationDetail(String city,String station) {
        subscribe(apiService.getStationDetailV2(city,station), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>() {
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // The detail reply is handed over unparsed, like the search reply.
                view.onSubwayData(model.getData());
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
     * The reply to this route search also arrives through onSubwayData, so the view must know which
     * request it made in order to read it.
     */
    public void searchSubwayRoutes(String city, String start, String end){
        // start and end are passed in that order, so swapping them changes the request.
        subscribe(apiService.getStationToStationV2(city,start,end), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                view.onSubwayData(model.getData());
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failed route search leaves the view with only onDone. Retrying is left to the
                // view.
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
     * All five fields are forwarded in this fixed order, with type following id.
     */
    public void loadSubwayRouteDetail(String city, String start, String end, String id, String type) {
        subscribe(apiService.getStationToStationDetailV2(city,start,end,id,type), new ApiSubscriber(new ApiCallback<BaseApiResponse<String>>(){
            @Override
            public void onSuccess(BaseApiResponse<String> model) {
                // The detail reply comes back through onSubwayData too, so the view must track
                // that it asked for route detail.
                view.onSubwayData(model.getData());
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
                // Error handling here matches every other lookup in this class: it logs and then
                // calls onDone.
                view.onDone();
            }
        }));
    }
}
