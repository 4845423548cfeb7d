/*
 * Forwards clicks on a bound view of the submit-rebate screen to the activity's onCLick. The
 * clicked view is passed along so the activity can tell which control was pressed.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitFanliButtonListener extends DebouncingOnClickListener {
    final SubmitFanliActivity_ViewBinding binding;
    final SubmitFanliActivity activity;

    SubmitFanliButtonListener(SubmitFanliActivity_ViewBinding submitFanliActivity_ViewBinding, SubmitFanliActivity submitFanliActivity) {
        this.binding = submitFanliActivity_ViewBinding;
        this.activity = submitFanliActivity;
    }

    /**
     * The base class calls doClick only for clicks it does not drop as repeats, so rapid taps
     * reach the activity once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onCLick(view);
    }
}
