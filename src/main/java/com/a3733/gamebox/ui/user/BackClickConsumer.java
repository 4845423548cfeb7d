/*
 * Closes the invite screen whenever the back arrow's click stream emits. The emitted object is
 * ignored, so any event type works.
 */
package com.a3733.gamebox.ui.user;

import io.reactivex.functions.Consumer;

/**
 * Back arrow of the invite screen.
 */
class BackClickConsumer implements Consumer<Object> {

    final InviteFriendsActivity activity;

    BackClickConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.finish();
    }
}
