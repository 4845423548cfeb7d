/*
 * Pull-to-refresh handler for the mine fragment: logged-out users get a login toast and the login
 * screen, while logged-in users trigger requestUserData.
 */
package com.a3733.gamebox.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

class MineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MainMineFragment fragment;

    MineRefreshListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (!UserManager.getInstance().isLoggedIn()) {
            // Stops the spinner right away, because this path makes no request that could end it.
            fragment.refreshLayout.setRefreshing(false);
            ToastUtils.show(fragment.activity, "请登录");
            LoginActivity.startForResult(fragment.activity);
            return;
        }
        fragment.requestUserData();
    }
}
