/*
 * Receives the result of a user data request for the mine fragment. Both outcomes stop the
 * pull-to-refresh spinner. A success also saves the returned user through UserManager and then
 * redraws the user views.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.UserManager;

class MineUserCallback extends ApiCallback<JBeanUser> {
    final MainMineFragment fragment;

    MineUserCallback(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        // The reply can arrive after the fragment is gone, so the destroyed flag guards every view
        // access in both methods.
        if (fragment.destroyed) {
            return;
        }

        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(JBeanUser data) {
        if (fragment.destroyed) {
            return;
        }

        fragment.refreshLayout.setRefreshing(false);
        UserManager.getInstance().saveUser(fragment.mActivity, data.getData());
        fragment.refreshUserViews();
    }
}
