/*
 * Passes debounced clicks from the password screen's bound views to the activity's single
 * `onClick`, which dispatches by view.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {

    final ChangePasswordActivity_ViewBinding binding;
    final ChangePasswordActivity activity;

    ChangePasswordClickListener(ChangePasswordActivity_ViewBinding binding, ChangePasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base class decides whether this click gets through.
        activity.onClick(v);
    }
}
