package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.local.BeanUserLogin;

/**
 * Told which saved login was picked in UserLoginHistroyRecordAdapter.
 */
public interface UserLoginClickListener {

    void onUserClick(BeanUserLogin userLogin);
}
