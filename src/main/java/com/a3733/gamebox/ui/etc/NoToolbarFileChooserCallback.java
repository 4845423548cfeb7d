/*
 * Photo picker callback that completes one file chooser request. It passes the chosen file as a
 * single file Uri, or an empty array on error.
 */
package com.a3733.gamebox.ui.etc;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.a3733.gamebox.helper.PickCallback;

import java.io.File;

class NoToolbarFileChooserCallback implements PickCallback {

    final NoToolbarChromeClient chromeClient;
    final ValueCallback callback;

    NoToolbarFileChooserCallback(NoToolbarChromeClient chromeClient, ValueCallback filePathCallback) {
        this.chromeClient = chromeClient;
        this.callback = filePathCallback;
    }

    @Override
    public void onFileSelected(String filePath) {
        // Clearing the activity's pending callback first keeps NoToolbarFileCallbackRunnable from
        // answering the same request again.
        chromeClient.activity.fileCallback = null;
        callback.onReceiveValue(new Uri[]{Uri.fromFile(new File(filePath))});
    }

    @Override
    public void onFileError(String filePath) {
        chromeClient.activity.fileCallback = null;
        callback.onReceiveValue(new Uri[0]);
    }
}
