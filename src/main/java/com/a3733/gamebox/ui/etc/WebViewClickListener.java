/*
 * Debounced click handler for the generic web view screen that passes each accepted click's view
 * on to the activity's onClick.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewClickListener extends DebouncingOnClickListener {

    final WebViewActivity_ViewBinding binding;
    final WebViewActivity activity;

    WebViewClickListener(WebViewActivity_ViewBinding binding, WebViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
