/*
 * Turns a raw JSON reply into an ApiResult and routes the outcome to an ApiCallback. parseResponse
 * runs first and settles the code and data. handleResult then either passes the data to onSuccess
 * or hands the code to reportError, which also receives network failures through handleThrowable.
 * reportError toasts a message, may log out, fetch a key or show a dialog depending on the code,
 * and then calls onError. init must run before parseResponse because gson is only assigned there.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.GsonUtils;
import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.manager.NoNetworkDialog;
import com.a3733.gamebox.helper.UserManager;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

public abstract class BaseApi {

    protected static final String TAG = "b";

    /**
     * Static, so one switch sets logging and message detail for every API instance.
     */
    private static boolean debug;

    protected int versionCode;

    protected Gson gson;

    /**
     * Example: a bean with code -2 yields data null, code -2 and the server's msg, while code 1
     * keeps the data and leaves the code at 0. A type that is not a JBeanBase is never checked for
     * a code, so any non-null parse counts as success.
     */
    protected <T> ApiResult<T> parseResponse(String jsonString, Class<T> type) {
        ApiResult<T> retObj = new ApiResult<>();

        int errCode;
        if (!TextUtils.isEmpty(jsonString)) {
            T data;
            try {
                data = gson.fromJson(jsonString, type);
            } catch (Exception e) {
                e.printStackTrace();
                errCode = -10003; // JSON解析异常
                retObj.setCode(errCode);
                return retObj;
            }
            retObj.setData(data);

            if (data instanceof JBeanBase) {
                JBeanBase jBeanBase = (JBeanBase)data;
                errCode = jBeanBase.getCode();
                if (errCode != 1) {
                    retObj.setData(null);
                    retObj.setCode(errCode);
                    retObj.setMsg(jBeanBase.getMsg());
                }
                // Points are copied whatever the code, but handleResult only uses them when data
                // survived.
                retObj.setPoints(jBeanBase.getPoints());
            }
        } else {
            // Also reached when ResponseMapper saw a non-2xx status or a missing body, because it
            // then passes null.
            errCode = -10005; // 未获取到数据
            retObj.setCode(errCode);
        }

        return retObj;
    }

    public void init(Context context, String baseUrl) {
        gson = GsonUtils.getGson();
        versionCode = PackageUtils.getVersionCode(context);
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    protected void handleError(int errCode, Activity activity, ApiCallback callback) {
        reportError(errCode, null, activity, callback);
    }

    /**
     * Codes other than the four listed, such as server codes, get the generic text; reportError
     * only asks for it when no message was given.
     */
    private String getErrorMessage(int errCode) {
        String errMsg;
        switch (errCode) {
            case -10001: errMsg = "网络请求失败"; break;
            case -10002: errMsg = "网络连接超时"; break;
            case -10003: errMsg = "JSON解析异常"; break;
            case -10005: errMsg = "未获取到数据"; break;
            default:     errMsg = "未知错误";     break;
        }
        return errMsg;
    }

    protected void reportError(int errCode, String errMsg, Activity activity, ApiCallback callback) {
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = getErrorMessage(errCode);
        }
        // -10004 still reaches the callback but is never toasted.
        if (errCode != -10004) {
            ToastUtils.showToast(activity, errMsg);
        }

        if (debug) {
            Log.e(TAG, "onNg errCode -> " + errCode + ", errMsg -> " + errMsg);
        }

        // Without an activity the code-specific actions below are skipped and only onError runs.
        if (activity == null) {
            if (callback != null) {
                callback.onError(errCode, errMsg);
            }
            return;
        }

        // For -2 and -3 the user is logged out, and LoginRetryCallback then calls onLoginRequired
        // once logout is done; onError below still runs for every code.
        switch (errCode) {
            case -3:
            case -2: {
                AnalyticsManager.getInstance().trackEvent(activity, "token_error");
                UserManager.getInstance().logout(activity, new LoginRetryCallback(activity, callback));
                break;
            }
            case -5: {
                UserManager.fetchRsaKey(activity);
                break;
            }
            case -6: {
                // The dialog needs a live window, so a destroyed activity gets none.
                if (!ActivityUtils.isActivityDestroyed(activity)) {
                    new NoNetworkDialog(activity)
                            .show();
                }
                break;
            }
        }

        if (callback != null) {
            callback.onError(errCode, errMsg);
        }
    }

    protected void handleThrowable(Throwable throwable, Activity activity, ApiCallback callback) {
        // A null throwable is treated as a plain request failure, -10001.
        if (throwable == null) {
            handleError(-10001, activity, callback);
            return;
        }

        if (debug) {
            throwable.printStackTrace();
        }

        // Timeouts are recognised by class name: SocketTimeoutException becomes
        // sockettimeoutexception, contains timeout and maps to -10002. Locale.ENGLISH keeps the
        // lowercasing independent of the device locale.
        String className = throwable.getClass().getSimpleName().toLowerCase(Locale.ENGLISH);
        if (className.contains("timeout")) {
            handleError(-10002, activity, callback);
        } else {
            String errMsg;
            // Only in debug mode does the user see the exception's own message; otherwise a fixed
            // text is shown.
            if (debug) {
                errMsg = throwable.getMessage();
            } else {
                errMsg = "网络出了点问题，请稍后再试~";
            }
            reportError(-10001, errMsg, activity, callback);
        }
    }

    /**
     * Null data is the failure signal, since parseResponse clears data for every code other than
     * 1. If the payload itself parsed to null and carried no code, the code is 0 and the generic
     * message is reported.
     */
    protected <T> void handleResult(ApiResult<T> apiResult, Activity activity, ApiCallback<T> callback) {
        T data = apiResult.getData();
        if (data == null) {
            int errCode = apiResult.getCode();
            String errMsg = apiResult.getMsg();
            reportError(errCode, errMsg, activity, callback);
        } else {
            List<BeanPoints> pointsList = apiResult.getPoints();
            // Points are shown before onSuccess runs; with no callback they are turned into text
            // and toasted.
            if (pointsList != null && !pointsList.isEmpty()) {
                if (callback != null) {
                    callback.copyPointsToClipboard(activity, pointsList);
                } else {
                    CharSequence pointsTxt = ApiCallback.buildRuleText(pointsList);
                    ToastUtils.showToast(activity, pointsTxt);
                }
            }

            if (callback != null) {
                callback.onSuccess(data);
            }
        }
    }
}
