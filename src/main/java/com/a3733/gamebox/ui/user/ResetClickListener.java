package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound click of ResetPasswordActivity; its onClick tells the buttons apart by id.
 */
class ResetClickListener extends DebouncingOnClickListener {

    final ResetPasswordActivity_ViewBinding binding;
    final ResetPasswordActivity activity;

    ResetClickListener(ResetPasswordActivity_ViewBinding binding, ResetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
