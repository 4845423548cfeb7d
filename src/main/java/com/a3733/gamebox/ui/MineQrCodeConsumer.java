/*
 * Starts the QR code screen from the fragment's activity on every event, with no login check and
 * ignoring the event value.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

import io.reactivex.functions.Consumer;

class MineQrCodeConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineQrCodeConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        QRCodeActivity.start(fragment.mActivity);
    }
}
