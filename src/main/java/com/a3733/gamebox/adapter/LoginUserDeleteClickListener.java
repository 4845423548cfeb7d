/*
 * Deletes a saved login first from the history store and then from the adapter's list, so the
 * screen and the store agree after the tap.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.helper.LoginHistoryManager;

/**
 * Delete button of a saved login: removes it from the login history and from the list.
 */
class LoginUserDeleteClickListener implements View.OnClickListener {
    final UserLoginHistroyRecordAdapter$ViewHolder holder;
    final int position;

    LoginUserDeleteClickListener(UserLoginHistroyRecordAdapter$ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UserLoginHistroyRecordAdapter adapter = holder.adapter;
        // The position was captured when the listener was made, so it is checked against the
        // adapter's current count. A stale or out-of-range index deletes nothing.
        if (position < 0 || position >= adapter.getDataCount()) {
            return;
        }
        BeanUserLogin login = adapter.getItem(position);
        LoginHistoryManager.getInstance().getDao().delete(login);
        adapter.removeItem(position);
    }
}
