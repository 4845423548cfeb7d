package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.magic.MessageBus;

import com.a3733.gamebox.api.ApiClient;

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
            ApiClient.getInstance().reportShare(jsBridge.activity.mActivity, jsBridge.activity.shareCallback);
            MessageBus.dispose(jsBridge.activity.shareDisposable);
            jsBridge.activity.shareDisposable = null;
        }
    }

}
