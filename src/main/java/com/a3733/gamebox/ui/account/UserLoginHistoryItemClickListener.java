/*
 * Handles taps on the child views of a login history row. The delete view opens a confirmation,
 * and `DeleteHistoryDialogListener` does the removal.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserLoginHistroyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

class UserLoginHistoryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final LoginActivity activity;
    final UserLoginHistroyAdapter adapter;

    UserLoginHistoryItemClickListener(LoginActivity activity, UserLoginHistroyAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only `tv_del` is handled; taps on any other child view do nothing.
        switch (view.getId()) {
            case R.id.tv_del:
                // The adapter and position are captured now, and the row at that position is
                // removed only after the user confirms.
                DialogUtils.showAlert(activity.context, "确定删除该历史账号吗？",
                        new DeleteHistoryDialogListener(this, adapter, position));
                break;
        }
    }
}
