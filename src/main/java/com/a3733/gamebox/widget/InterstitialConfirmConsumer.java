/*
 * RxJava consumer for the confirm event of an InterstitialActionView. It runs the view's action
 * through ActionUtils on the view's activity and skips the call when no action is set.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.util.ActionUtils;

import io.reactivex.functions.Consumer;

class InterstitialConfirmConsumer implements Consumer<Object> {
    final InterstitialActionView view;

    InterstitialConfirmConsumer(InterstitialActionView view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        if (view.action != null) {
            ActionUtils.doAction(view.activity, view.action);
        }
    }
}
