/*
 * Builds the Retrofit instance and the OkHttp client under it. createRetrofit stores what it
 * builds in a public static field, so each call replaces the instance other code reads there.
 * Every request sent through the client passes an interceptor that adds the current user code as a
 * userID query parameter.
 */
package com.alneto.search.net;

import com.alneto.search.ChaChaApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ApiClient {

    /**
     * Holds only the most recent createRetrofit result and is null until that method first runs.
     */
    public static Retrofit retrofit;

    public static Retrofit createRetrofit(String baseUrl){
        // Eager validation makes Retrofit check a service interface's methods when the service is
        // created, not on first call.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(createHttpClient())
                .validateEagerly(true)
                .build();
        return retrofit;
    }

    public static OkHttpClient createHttpClient(){
        // Stays null if building the client throws, so this method can return null.
        OkHttpClient client = null;
        try{
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The user code is fetched on every request, not once when the client
                            // is built. addQueryParameter appends, so a URL that already carries
                            // userID ends up with two.
                            Request request = chain.request();
                            // 在每个请求的URL上附加userID参数
                            HttpUrl.Builder builder = request.url()
                                    .newBuilder()
                                    .scheme(request.url().scheme())
                                    .host(request.url().host())
                                    .addQueryParameter("userID", ChaChaApplication.getUserCodeId());

                            // Only the URL changes; the method and body are carried over as they
                            // were.
                            return chain.proceed(request.newBuilder()
                                    .method(request.method(), request.body())
                                    .url(builder.build())
                                    .build());
                        }
                    });
            client = builder.build();
        }catch (Exception e){
        }
        return client;
    }
}
