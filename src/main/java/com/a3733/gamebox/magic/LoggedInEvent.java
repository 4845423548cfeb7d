package com.a3733.gamebox.magic;

import com.a3733.gamebox.bean.BeanUser;

/**
 * Posted on the greenrobot EventBus after a user has signed in and been saved.
 */
public class LoggedInEvent {

    private final BeanUser user;

    public LoggedInEvent(BeanUser user) {
        this.user = user;
    }

    public BeanUser getUser() {
        return user;
    }
}
