/*
 * Forwards a clicked view to the splash activity's onClick. ButterKnife's debouncing base class
 * drops repeat taps arriving before the previous click is released, so one burst is handled once.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashClickListenerAlt extends DebouncingOnClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashClickListenerAlt(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
