/*
 * Routes taps on an HMEmptyLayout to its retry listener, but only while its error view is visible;
 * taps over the empty or loading state do nothing.
 */
package cn.melsavio.libraries.widget;

import android.view.View;

/**
 * Tap on an HMEmptyLayout: retries only while its error view is showing.
 */
final class EmptyClickListener implements View.OnClickListener {

    final HMEmptyLayout emptyLayout;

    EmptyClickListener(HMEmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void onClick(View v) {
        View errorView = emptyLayout.getErrorView();
        // A missing error view counts the same as a hidden one.
        if (errorView == null || errorView.getVisibility() != View.VISIBLE) {
            return;
        }
        // With no retry listener set, the tap is ignored.
        if (emptyLayout.onRetryListener != null) {
            emptyLayout.onRetryListener.onRetry();
        }
    }
}
