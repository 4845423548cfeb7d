/*
 * Asks for confirmation before clearing all saved login accounts. The actual deletion is left to
 * `DeleteAllDialogListener`, which reaches the activity and adapter through this object.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.adapter.UserLoginHistroyAdapter;

class DeleteAllHistoryClickListener implements View.OnClickListener {

    final LoginActivity activity;
    final UserLoginHistroyAdapter adapter;

    DeleteAllHistoryClickListener(LoginActivity activity, UserLoginHistroyAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Nothing is deleted here; the dialog's confirm handler does it.
        DialogUtils.showAlert(activity.context, "确定删除所有历史账号记录？",
                new DeleteAllDialogListener(this));
    }


}
