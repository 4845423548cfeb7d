/*
 * EventBus consumer that reacts to the "share_success" string by reporting the share with the
 * stored callback and dropping its own subscription. Any other string is ignored and the
 * subscription stays active.
 */
package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.api.GameBoxApi;

import io.reactivex.functions.Consumer;

class ShareSuccessConsumer implements Consumer<String> {

    final NoToolbarJsBridge jsBridge;

    ShareSuccessConsumer(NoToolbarJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void accept(String event) {
        handleShareResult(event);
    }

    public void handleShareResult(String event) {
        if ("share_success".equals(event)) {
            GameBoxApi.getInstance().reportShare(jsBridge.activity.mActivity, jsBridge.activity.shareCallback);
            // Nulling the field lets the next share call subscribe afresh.
            EventBus.dispose(jsBridge.activity.shareDisposable);
            jsBridge.activity.shareDisposable = null;
        }
    }

}
