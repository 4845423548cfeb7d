/*
 * Runs when deletion of one saved login is confirmed. It removes the entry from storage and from
 * the list, and clears the remembered login and any matching typed username and password.
 */
package com.a3733.gamebox.ui.account;

import android.content.DialogInterface;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.helper.LoginHistoryManager;
import com.a3733.gamebox.helper.AppSettings;
import com.chad.library.adapter.base.BaseQuickAdapter;

class DeleteHistoryDialogListener implements DialogInterface.OnClickListener {

    final UserLoginHistoryItemClickListener parent;
    final BaseQuickAdapter adapter;
    final int position;

    DeleteHistoryDialogListener(UserLoginHistoryItemClickListener parent, BaseQuickAdapter adapter, int position) {
        this.parent = parent;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The item is read before `remove`, because afterwards the position points at a different
        // entry or none.
        BeanUserLogin login = (BeanUserLogin) adapter.getItem(position);
        if (login != null) {
            LoginHistoryManager.getInstance().getDao().delete(login);
            // forget the remembered login if it belongs to the removed account
            if (login.getUsername() != null && login.getUsername().equals(parent.activity.savedUsername)) {
                AppSettings.getInstance().setLastLogin("", "");
            }
            // Both input fields are cleared only when the typed username matches the deleted one
            // exactly, so a different account the user is typing stays.
            String username = parent.activity.getInputText(parent.activity.etUsername);
            if (!parent.activity.isEmpty(username)) {
                if (username.equals(login.getUsername())) {
                    parent.activity.etUsername.setText("");
                    parent.activity.etPassword.setText("");
                }
            }
        }
        // remove() notifies the removal itself
        parent.adapter.remove(position);
        // Once the last row is gone the popup closes, so it is never left open empty.
        if (parent.adapter.getItemCount() <= 0) {
            if (parent.activity.userPopup != null) {
                parent.activity.userPopup.dismiss();
            }
        }
    }

}
