/*
 * Receives the server's push-ad reply from PushAdManager.fetchAd and passes the ad to
 * PushAdManager.handleAction, unless the requesting activity is already destroyed; an error reply
 * does nothing.
 */
package com.a3733.gamebox.helper;

import android.app.Activity;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanPushAd;
import cn.melsavio.libraries.util.ActivityUtils;

class AdFetchCallback extends ApiCallback<JBeanPushAd> {

    final PushAdManager manager;
    final Activity activity;

    AdFetchCallback(PushAdManager pushAdManager, Activity activity) {
        this.manager = pushAdManager;
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String message) {

    }

    @Override
    public void onSuccess(JBeanPushAd jBeanPushAd) {
        // Stops here so handleAction is never given a destroyed activity as its context.
        if (ActivityUtils.isDestroyed(activity)) {
            return;
        }

        manager.handleAction(activity, jBeanPushAd.getData());
    }
}
