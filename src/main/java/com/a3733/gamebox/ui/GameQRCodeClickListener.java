/*
 * Click handler that opens the QR code screen from the game fragment's activity, ignoring the
 * clicked view.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

class GameQRCodeClickListener implements View.OnClickListener {
    final MainGameFragment mainGameFragment;

    GameQRCodeClickListener(MainGameFragment fragment) {
        mainGameFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QRCodeActivity.start(mainGameFragment.mActivity);
    }
}
