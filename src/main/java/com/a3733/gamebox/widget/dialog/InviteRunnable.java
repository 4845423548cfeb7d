package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.user.InviteFriendsActivity;

/**
 * Runs after the panel has hidden: opens the invite-friends screen (login first when logged out).
 */
class InviteRunnable implements Runnable {

    final MainActionPanel panel;

    InviteRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        InviteFriendsActivity.start(panel.getContext());
    }
}
