package com.a3733.gamebox.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound click of the reset screen; its onClick tells the buttons apart by id.
 */
class ResetGetCodeClickListener extends DebouncingOnClickListener {

    final ResetPasswordActivity_ViewBinding binding;
    final ResetPasswordActivity activity;

    ResetGetCodeClickListener(ResetPasswordActivity_ViewBinding binding, ResetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
