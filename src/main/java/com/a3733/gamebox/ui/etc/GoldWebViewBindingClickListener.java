/*
 * Butter Knife click listener for GoldWebViewActivity views. The debouncing base class filters
 * rapid repeat taps and forwards each accepted click to the activity's onClick.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldWebViewBindingClickListener extends DebouncingOnClickListener {
    final GoldWebViewActivity_ViewBinding binding;
    final GoldWebViewActivity activity;

    GoldWebViewBindingClickListener(GoldWebViewActivity_ViewBinding binding, GoldWebViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
