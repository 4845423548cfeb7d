/*
 * Receives any error from the chain built in RetrofitApi.subscribeWithLifecycle and hands it to
 * handleThrowable with the captured activity and callback, either of which may be null.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    final RetrofitApi api;
    final Activity activity;
    final ApiCallback callback;

    ErrorConsumer(RetrofitApi api, Activity activity, ApiCallback callback) {
        this.api = api;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        api.handleThrowable(throwable, activity, callback);
    }
}
