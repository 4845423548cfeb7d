/*
 * Forwards a debounced tap on the feedback submit button to the activity's onClick. That method
 * takes no view, so the tapped view is dropped.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound click of the feedback submit button.
 */
class FeedbackSubmitClickListener extends DebouncingOnClickListener {

    final UserFeedbackActivity_ViewBinding binding;
    final UserFeedbackActivity activity;

    FeedbackSubmitClickListener(UserFeedbackActivity_ViewBinding binding, UserFeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
