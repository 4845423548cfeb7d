package com.a3733.gamebox.manager;

import com.a3733.gamebox.helper.LogoutListener;

/**
 * Told when logout has finished. It is a LogoutListener, so it can be handed to
 * UserManager.logout directly.
 */
public interface LogoutCallback extends LogoutListener {

    void onDone();

    @Override
    default void onLogoutSuccess() {
        onDone();
    }
}
