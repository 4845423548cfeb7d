/*
 * Chrome client for NoToolbarWebViewActivity that drives its progress bar and answers file chooser
 * requests with the app's photo picker.
 */
package com.a3733.gamebox.ui.etc;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.a3733.gamebox.helper.PhotoPicker;

class NoToolbarChromeClient extends WebChromeClient {

    final NoToolbarWebViewActivity activity;

    NoToolbarChromeClient(NoToolbarWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar hides; any lower value, such as 40, shows it and sets that progress.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is kept on the activity so NoToolbarFileCallbackRunnable can still answer a
        // pending request. Returning true tells the WebView the app will deliver the result.
        activity.fileCallback = filePathCallback;
        PhotoPicker.pick(activity.mActivity, new NoToolbarFileChooserCallback(this, filePathCallback));
        return true;
    }
}
