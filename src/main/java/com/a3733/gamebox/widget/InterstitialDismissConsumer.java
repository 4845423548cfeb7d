/*
 * RxJava consumer that dismisses its InterstitialActionView on every emitted event and ignores the
 * value itself.
 */
package com.a3733.gamebox.widget;

import io.reactivex.functions.Consumer;

class InterstitialDismissConsumer implements Consumer<Object> {
    final InterstitialActionView view;

    InterstitialDismissConsumer(InterstitialActionView view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        view.dismiss();
    }
}
