package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound click of the user detail screen; its onClick tells the buttons apart by id.
 */
class UserDetailFollowClickListener extends DebouncingOnClickListener {

    final UserDetailActivity_ViewBinding binding;
    final UserDetailActivity activity;

    UserDetailFollowClickListener(UserDetailActivity_ViewBinding binding, UserDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
