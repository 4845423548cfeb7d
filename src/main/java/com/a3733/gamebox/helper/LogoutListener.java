package com.a3733.gamebox.helper;

/**
 * Told when the local logout has finished.
 */
public interface LogoutListener {

    void onLogoutSuccess();
}
