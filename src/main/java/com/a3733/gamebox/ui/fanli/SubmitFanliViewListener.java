/*
 * Passes debounced clicks from a submit-rebate view to SubmitFanliActivity.onCLick. The activity
 * then handles the view it receives.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitFanliViewListener extends DebouncingOnClickListener {
    final SubmitFanliActivity_ViewBinding binding;
    final SubmitFanliActivity activity;

    SubmitFanliViewListener(SubmitFanliActivity_ViewBinding submitFanliActivity_ViewBinding, SubmitFanliActivity submitFanliActivity) {
        this.binding = submitFanliActivity_ViewBinding;
        this.activity = submitFanliActivity;
    }

    /**
     * The activity reference is final and set once, so each click calls the same handler.
     */
    @Override
    public void doClick(View view) {
        this.activity.onCLick(view);
    }

}
