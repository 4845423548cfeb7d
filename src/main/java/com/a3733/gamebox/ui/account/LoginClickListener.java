/*
 * Passes debounced clicks from the login screen's bound views to `LoginActivity.onClick`, which
 * dispatches by view.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Repeated fast taps are filtered out by the base class before this call.
        activity.onClick(v);
    }
}
