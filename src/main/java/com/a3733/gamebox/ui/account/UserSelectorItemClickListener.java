/*
 * Fills the login form from a saved account picked in the selector list, then closes the selector.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.helper.LoginHistoryManager;
import com.a3733.gamebox.util.PasswordCodec;
import com.chad.library.adapter.base.BaseQuickAdapter;

class UserSelectorItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LoginActivity activity;

    UserSelectorItemClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The list position is used directly as an index into the saved-login store, so this
        // relies on the list showing entries in the store's order.
        BeanUserLogin login = LoginHistoryManager.getInstance().getLogin(position);
        if (login != null) {
            activity.etUsername.setText(login.getUsername());
            // The stored password is passed through `PasswordCodec.decode` before it goes into the
            // field.
            activity.etPassword.setText(PasswordCodec.decode(login.getPassword()));
        }
        // The popup closes even when no login is found at that position.
        if (activity.userPopup != null) {
            activity.userPopup.dismiss();
        }
    }
}
