/*
 * Answers whether a user is signed in and which one by asking UserManager on every call, keeping
 * no copy here.
 */
package com.a3733.gamebox.magic;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.UserManager;

/**
 * Signed-in state for the newer screens; backed by UserManager.
 */
public class UserMagic {

    private static final UserMagic INSTANCE = new UserMagic();

    private UserMagic() {
    }

    public static UserMagic getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLoggedIn();
    }

    public BeanUser getUser() {
        return UserManager.getInstance().loadUser();
    }
}
