package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * Tap on a saved login: hands it to the adapter's listener, when one is set.
 */
class LoginUserItemClickListener implements View.OnClickListener {
    final UserLoginHistroyRecordAdapter$ViewHolder holder;
    final int position;

    LoginUserItemClickListener(UserLoginHistroyRecordAdapter$ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UserLoginHistroyRecordAdapter adapter = holder.adapter;
        if (adapter.clickListener != null && position >= 0 && position < adapter.getDataCount()) {
            adapter.clickListener.onUserClick(adapter.getItem(position));
        }
    }
}
