package com.a3733.gamebox.helper;

import com.a3733.gamebox.bean.BeanUser;

/**
 * Told with the signed-in user once a login has gone through. Listeners set with
 * UserManager.setLoginListener also hear the startup refresh, which passes null when it failed.
 */
public interface LoginListener {

    void onLogin(BeanUser user);
}
