/*
 * Each event the consumer receives starts WebViewActivity from the register screen with a fixed
 * title and AGREEMENT_PATH; the event object itself is ignored.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

/**
 * Opens the user agreement (a page of the API server).
 */
class AgreementClickConsumer implements Consumer<Object> {

    static final String AGREEMENT_PATH = "html/agreement";

    final RegisterActivity activity;

    AgreementClickConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        WebViewActivity.start(activity, "用户协议", AGREEMENT_PATH);
    }
}
