/*
 * Receives each ApiResult from the request chain on the main thread and passes it to handleResult,
 * which chooses between onSuccess and the error path.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import io.reactivex.functions.Consumer;

class SuccessConsumer implements Consumer<ApiResult> {

    final RetrofitApi api;
    final Activity activity;
    final ApiCallback callback;

    SuccessConsumer(RetrofitApi api, Activity activity, ApiCallback callback) {
        this.api = api;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void accept(ApiResult apiResult) {
        api.handleResult(apiResult, activity, callback);
    }
}
