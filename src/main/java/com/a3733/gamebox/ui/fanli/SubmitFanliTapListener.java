/*
 * Sends debounced clicks from a view on the submit-rebate screen to the activity's onCLick. The
 * activity branches on the view it receives.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitFanliTapListener extends DebouncingOnClickListener {
    final SubmitFanliActivity_ViewBinding binding;
    final SubmitFanliActivity activity;

    SubmitFanliTapListener(SubmitFanliActivity_ViewBinding submitFanliActivity_ViewBinding, SubmitFanliActivity submitFanliActivity) {
        this.binding = submitFanliActivity_ViewBinding;
        this.activity = submitFanliActivity;
    }

    /**
     * Repeats that arrive while the debouncer is disabled never reach this method.
     */
    @Override
    public void doClick(View view) {
        this.activity.onCLick(view);
    }
}
