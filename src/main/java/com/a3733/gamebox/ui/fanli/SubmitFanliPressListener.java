/*
 * Routes taps on a submit-rebate view to the activity's shared onCLick handler. Butter Knife's
 * DebouncingOnClickListener suppresses repeated clicks.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitFanliPressListener extends DebouncingOnClickListener {
    final SubmitFanliActivity_ViewBinding binding;
    final SubmitFanliActivity activity;

    SubmitFanliPressListener(SubmitFanliActivity_ViewBinding submitFanliActivity_ViewBinding, SubmitFanliActivity submitFanliActivity) {
        this.binding = submitFanliActivity_ViewBinding;
        this.activity = submitFanliActivity;
    }

    /**
     * The binding and activity are fixed in the constructor, so every click goes to the same
     * activity instance.
     */
    @Override
    public void doClick(View view) {
        this.activity.onCLick(view);
    }
}
