/*
 * Posts JSON requests for UC game data through a single eagerly created instance built on
 * RetrofitApi. loadUcGame asks UcGameRequestBuilder for the request of the given type and sends
 * its string form as an application/json body to datasync/getdata. It then passes that call to
 * subscribe with BeanUcGame as the result class and the caller's callback.
 */
package com.a3733.gamebox.api;

import android.content.Context;

import com.a3733.gamebox.bean.uc.BeanUcGame;
import com.a3733.gamebox.helper.UcGameRequestBuilder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class UcGameApi extends RetrofitApi {

    private static final UcGameApi instance = new UcGameApi();

    private UcGameApi() {
    }

    public static UcGameApi getInstance() {
        return instance;
    }

    @Override
    protected Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {

        return new Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }


    /**
     * The type value goes to buildRequest unchanged, and this class applies no checks to it.
     */
    public void loadUcGame(Context activity, int type, ApiCallback<BeanUcGame> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                UcGameRequestBuilder.getInstance().buildRequest(type).toString());
        subscribe(activity, callback, BeanUcGame.class,
                service.post("datasync/getdata", body));
    }
}
