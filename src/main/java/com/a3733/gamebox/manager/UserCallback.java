package com.a3733.gamebox.manager;

import com.a3733.gamebox.bean.BeanUser;

/**
 * Told once a login has gone through, with the signed-in user.
 */
public interface UserCallback {

    void onUserLoggedIn(BeanUser user);
}
