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

    protected OkHttpClient client;
    protected ApiService service;

    private void createService(String baseUrl) {
        Retrofit retrofit = createRetrofit(client, baseUrl);
        service = retrofit.create(ApiService.class);
    }

    protected abstract Retrofit createRetrofit(OkHttpClient client, String baseUrl);

    @Override
    public void init(Context context, String baseUrl) {
        super.init(context, baseUrl);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.SECONDS);
        client = builder.build();

        createService(baseUrl);
    }

    protected Observable<Response<ResponseBody>> request(String url, LinkedHashMap<String, String> params) {
        String token = UserManager.getInstance().getToken();
        params.put("token", token);

        params = filterParams(params);
        return service.execute(url, params);
    }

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

    protected <T> void subscribe2(final Activity activity,
                                  final ApiCallback<T> callback,
                                  final Class<T> type,
                                  Observable<Response<ResponseBody>> o) {
        subscribeWithLifecycle(activity, callback, type, o, true);
    }

    protected <T> void subscribeWithLifecycle(final Activity activity,
                                  final ApiCallback<T> callback,
                                  final Class<T> type,
                                  Observable<Response<ResponseBody>> o,
                                              boolean bindLifecycle) {
        Observable resultObservable = o.subscribeOn(Schedulers.io())
                .map(new ResponseMapper(this, type));

        if (bindLifecycle && activity != null && activity instanceof RxAppCompatActivity) {
            resultObservable = resultObservable.compose(((RxAppCompatActivity) activity).bindUntilEvent(ActivityEvent.DESTROY));
        }
        resultObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SuccessConsumer(this, activity, callback),
                        new ErrorConsumer(this, activity, callback));
    }
}
