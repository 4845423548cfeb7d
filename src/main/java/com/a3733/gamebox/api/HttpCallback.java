package com.a3733.gamebox.api;

import android.app.Activity;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.LoginListener;

/**
 * Callback with a single outcome method, on(success, message, data), for screens that treat
 * success and failure in one place. It also serves as a LoginListener (success when a user is
 * given). With dismissProgress set, the progress dialog is closed first.
 */
public abstract class HttpCallback<T> extends ApiCallback<T> implements LoginListener {

    protected final Activity activity;
    private final boolean dismissProgress;
    private final String errorHint;

    public HttpCallback(Activity activity) {
        this(activity, true, null);
    }

    public HttpCallback(Activity activity, boolean dismissProgress) {
        this(activity, dismissProgress, null);
    }

    /**
     * errorHint, when not null, replaces the server's message on failure.
     */
    public HttpCallback(Activity activity, boolean dismissProgress, String errorHint) {
        this.activity = activity;
        this.dismissProgress = dismissProgress;
        this.errorHint = errorHint;
    }

    public abstract void on(boolean isSuccess, String message, T data);

    private void closeProgress() {
        if (dismissProgress) {
            ProgressDialogUtils.dismiss();
        }
    }

    @Override
    public void onSuccess(T data) {
        closeProgress();
        on(true, null, data);
    }

    @Override
    public void onError(int err, String msg) {
        closeProgress();
        on(false, errorHint != null ? errorHint : msg, null);
    }

    /**
     * As a LoginListener: a null user is a failure. The user is handed on as the data, so this
     * use needs T to be BeanUser (or a supertype).
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onLogin(BeanUser user) {
        closeProgress();
        on(user != null, null, (T) user);
    }
}
