/*
 * On any emitted item, reloads the mine fragment's data through refreshData, but only when
 * checkLogin(true) passes.
 */
package com.a3733.gamebox.ui;

import io.reactivex.functions.Consumer;

class LoginGatedRefreshConsumer implements Consumer<Object> {
    final MainMineFragment mineFragment;

    LoginGatedRefreshConsumer(MainMineFragment fragment) {
        mineFragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!mineFragment.checkLogin(true)) {
            return;
        }

        mineFragment.refreshData();
    }
}
