/*
 * Handles a balance API reply by merging its data into the stored user through UserManager and
 * passing the returned user to the mine fragment to redraw; errors are ignored.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.helper.UserManager;

class BalanceUserCallback extends ApiCallback<JBeanBalance> {
    final MainMineFragment mineFragment;

    BalanceUserCallback(MainMineFragment fragment) {
        mineFragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(JBeanBalance responseJson) {
        BeanUser user = UserManager.getInstance().updateBalance(responseJson.getData());
        mineFragment.updateUserInfo(user);
    }
}
