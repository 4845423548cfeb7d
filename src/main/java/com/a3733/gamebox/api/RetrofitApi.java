/*
 * Builds the HTTP layer and runs each request as an RxJava chain. init creates an OkHttpClient
 * with fixed timeouts and a Retrofit service for the normalized base URL, and setBaseUrl later
 * swaps only the service. request adds the user token and strips unusable entries.
 * subscribeWithLifecycle maps the reply through ResponseMapper on an io thread and delivers it on
 * the main thread to SuccessConsumer or ErrorConsumer, which call back into BaseApi.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class RetrofitApi extends BaseApi {

    /**
     * Null until init; setBaseUrl uses this to choose between a full init and a service rebuild.
     */
    protected OkHttpClient client;
    protected ApiService service;

    protected String baseUrl;

    private void createService(String baseUrl) {
        this.baseUrl = normalizeBaseUrl(baseUrl);
        // The existing client is reused, so timeouts stay the same after a URL change.
        Retrofit retrofit = createRetrofit(client, this.baseUrl);
        service = retrofit.create(ApiService.class);
    }

    /**
     * Retrofit needs an absolute base URL that ends with a slash. An empty URL falls back to
     * ApiUrls.DEFAULT_BASE_URL and a missing trailing slash is added.
     */
    static String normalizeBaseUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = ApiUrls.DEFAULT_BASE_URL;
        }
        baseUrl = baseUrl.trim();
        // Example: host/api becomes host/api/, while a URL already ending in a slash is only
        // trimmed.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        return baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Points all later requests at another server; used by the debug screen. Requests already
     * under way finish against the old one.
     */
    public void setBaseUrl(Context context, String baseUrl) {
        if (client == null) {
            init(context, baseUrl);
        } else {
            createService(baseUrl);
        }
    }

    protected abstract Retrofit createRetrofit(OkHttpClient client, String baseUrl);

    @Override
    public void init(Context context, String baseUrl) {
        super.init(context, baseUrl);

        // Each timeout is 8 seconds; an expired one surfaces as an exception whose class name
        // contains timeout, which handleThrowable maps to -10002.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.SECONDS);
        client = builder.build();

        createService(baseUrl);
    }

    protected Observable<Response<ResponseBody>> request(String url, LinkedHashMap<String, String> params) {
        // The token is written into the caller's own map, so that map is changed. A null token is
        // dropped by filterParams, and the request then carries no token key.
        String token = UserManager.getInstance().getToken();
        params.put("token", token);

        params = filterParams(params);
        return service.execute(url, params);
    }

    /**
     * Builds a fresh map on every call; versionCode is the value read in init, so it is 0 if init
     * has not run.
     */
    protected LinkedHashMap<String, String> commonParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("versionCode", String.valueOf(versionCode));
        params.put("channel", ChannelManager.getInstance().getChannel());
        params.put("uuid", AppSettings.getInstance().getUuid());
        params.put("model", Build.MODEL);
        params.put("from", "6");
        params.put("manufacturer", android.os.Build.MANUFACTURER);
        params.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        return params;
    }

    /**
     * Copies into a new map in insertion order, skipping empty keys and null values; empty string
     * values are kept.
     */
    protected LinkedHashMap<String, String> filterParams(LinkedHashMap<String, String> params) {
        LinkedHashMap<String, String> retParams = new LinkedHashMap<>();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            String value = params.get(key);
            if (!TextUtils.isEmpty(key) && value != null) {
                retParams.put(key, value);
            }
        }
        return retParams;
    }

    /**
     * Delivers the parsed result on the main thread; bound to the activity's lifecycle when the
     * activity is an RxAppCompatActivity, so nothing is delivered after it is destroyed.
     */
    protected <T> void subscribe(final Context activity,
                                 final ApiCallback<T> callback,
                                 final Class<T> type,
                                 Observable<Response<ResponseBody>> o) {
        subscribeWithLifecycle(activity, callback, type, o, true);
    }

    /**
     * Behaves like subscribe, with lifecycle binding also turned on.
     */
    protected <T> void subscribe2(final Context activity,
                                  final ApiCallback<T> callback,
                                  final Class<T> type,
                                  Observable<Response<ResponseBody>> o) {
        subscribeWithLifecycle(activity, callback, type, o, true);
    }

    /**
     * A context that is not an Activity (or null) still gets the callback, but errors are not
     * toasted and no screen is opened for them.
     */
    protected <T> void subscribeWithLifecycle(final Context context,
                                  final ApiCallback<T> callback,
                                  final Class<T> type,
                                  Observable<Response<ResponseBody>> o,
                                              boolean bindLifecycle) {
        // BaseApi's error actions need an Activity, so any other context, or null, is passed on as
        // null.
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        // subscribeOn moves both the network call and the JSON parsing in ResponseMapper onto an
        // io thread.
        Observable resultObservable = o.subscribeOn(Schedulers.io())
                .map(new ResponseMapper(this, type));

        // Only RxAppCompatActivity offers bindUntilEvent; other activities receive results
        // regardless of their lifecycle.
        if (bindLifecycle && activity != null && activity instanceof RxAppCompatActivity) {
            resultObservable = resultObservable.compose(((RxAppCompatActivity) activity).bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Both consumers run on the main thread, where toasts, dialogs and the callback are
        // handled.
        resultObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SuccessConsumer(this, activity, callback),
                        new ErrorConsumer(this, activity, callback));
    }
}
