/*
 * Turns an HTTP response into an ApiResult on the io thread. A non-2xx status or missing body
 * yields null text, which parseResponse reports as -10005, while an IOException while reading the
 * body goes to ErrorConsumer instead.
 */
package com.a3733.gamebox.api;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import retrofit2.Response;

class ResponseMapper implements Function<Response<ResponseBody>, ApiResult> {

    final RetrofitApi api;
    final Class type;

    ResponseMapper(RetrofitApi api, Class type) {
        this.api = api;
        this.type = type;
    }

    @Override
    public ApiResult apply(@NonNull Response<ResponseBody> response) throws Exception {
        String jsonString = null;
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                jsonString = body.string();
            }
        }
        return api.parseResponse(jsonString, type);
    }
}
