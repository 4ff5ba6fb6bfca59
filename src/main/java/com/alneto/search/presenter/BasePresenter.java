/*
 * Base for the presenters: it holds the view, a Retrofit ApiService, and a CompositeSubscription
 * that collects every request started through subscribe. subscribe runs the observable on the IO
 * scheduler and delivers results on the Android main thread. It also passes errors to the
 * subscriber's onError. detachView unsubscribes everything collected so far and then clears the
 * view reference.
 */
package com.alneto.search.presenter;

import com.alneto.search.callback.Callback;
import com.alneto.search.net.ApiClient;
import com.alneto.search.net.ApiService;
import com.alneto.search.net.ApiSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V extends Callback> implements Presenter<V> {
    private CompositeSubscription subscriptions;
    /**
     * Each presenter instance calls createRetrofit when it is constructed and builds its service
     * from the result.
     */
    public ApiService apiService =
            ApiClient.createRetrofit("http://api.example/app/").create(ApiService.class);

    public V view;

    public BasePresenter(V view){
        this.view=view;
    }
    /**
     * Call when the view goes away. Pending requests are unsubscribed before view is set to null.
     */
    public void detachView() {
        clearSubscriptions();
        view=null;
    }

    public void clearSubscriptions() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            // Setting this to null lets subscribe build a fresh composite. An unsubscribed
            // CompositeSubscription would immediately unsubscribe anything added to it later.
            subscriptions = null;
        }
    }

    public void subscribe(Observable observable,ApiSubscriber subscriber) {
        // Created lazily, and created again after clearSubscriptions has set it to null.
        if(subscriptions==null){
            subscriptions=new CompositeSubscription();
        }
        try {
            subscriptions.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new Func1() {
                        @Override
                        public Object call(Object throwable) {
                            subscriber.onError(((Throwable) throwable));
                            return null;
                        }
                    })
                    .subscribe(subscriber));// 订阅
        }catch (Exception ex){
            ;
        }

    }
}
