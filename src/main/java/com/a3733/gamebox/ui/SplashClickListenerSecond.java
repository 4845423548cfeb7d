/*
 * Same as SplashClickListener: every click that passes the ButterKnife debounce is forwarded to
 * SplashActivity.onClick along with the clicked view.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashClickListenerSecond extends DebouncingOnClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity splashActivity;

    SplashClickListenerSecond(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        splashActivity = activity;
    }

    @Override
    public void doClick(View v) {
        splashActivity.onClick(v);
    }
}
