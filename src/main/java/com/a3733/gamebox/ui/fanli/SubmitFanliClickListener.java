/*
 * Connects one bound control of the submit-rebate screen to the activity. Each click that gets
 * through debouncing is handed to onCLick with the view that was clicked.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitFanliClickListener extends DebouncingOnClickListener {
    final SubmitFanliActivity_ViewBinding binding;
    final SubmitFanliActivity activity;

    SubmitFanliClickListener(SubmitFanliActivity_ViewBinding submitFanliActivity_ViewBinding, SubmitFanliActivity submitFanliActivity) {
        this.binding = submitFanliActivity_ViewBinding;
        this.activity = submitFanliActivity;
    }

    /**
     * The view itself is passed, not an id, so the activity decides what the click means.
     */
    @Override
    public void doClick(View view) {
        this.activity.onCLick(view);
    }
}
