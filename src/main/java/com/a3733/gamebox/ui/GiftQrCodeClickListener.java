/*
 * Click listener that opens the QR code screen, using the gift fragment's activity as read at
 * click time.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

class GiftQrCodeClickListener implements View.OnClickListener {

    final MainGiftFragment fragment;

    GiftQrCodeClickListener(MainGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QRCodeActivity.start(fragment.activity);
    }
}
