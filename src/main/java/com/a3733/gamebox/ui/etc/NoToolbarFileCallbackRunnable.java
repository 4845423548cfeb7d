/*
 * Runnable that answers a still-pending file chooser request with an empty Uri array, meaning no
 * file chosen. It does nothing once a pick callback has cleared fileCallback.
 */
package com.a3733.gamebox.ui.etc;

import android.net.Uri;

class NoToolbarFileCallbackRunnable implements Runnable {
    final NoToolbarWebViewActivity activity;

    NoToolbarFileCallbackRunnable(NoToolbarWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.fileCallback != null) {
            activity.fileCallback.onReceiveValue(new Uri[0]);
        }
    }
}
