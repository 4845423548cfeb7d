/*
 * Click handler that opens the QR code screen from the rank fragment's activity, ignoring the
 * clicked view.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

class RankQRCodeClickListener implements View.OnClickListener {
    final MainRankFragment rankFragment;

    RankQRCodeClickListener(MainRankFragment fragment) {
        rankFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QRCodeActivity.start(rankFragment.mActivity);
    }
}
