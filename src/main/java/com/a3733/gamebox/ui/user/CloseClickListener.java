package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound click of the check-in screen; its onClick tells the buttons apart by id.
 */
class CloseClickListener extends DebouncingOnClickListener {

    final ClockInActivity_ViewBinding binding;
    final ClockInActivity activity;

    CloseClickListener(ClockInActivity_ViewBinding binding, ClockInActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
