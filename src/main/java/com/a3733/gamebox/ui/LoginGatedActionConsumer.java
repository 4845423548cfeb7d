/*
 * On each emitted event, reloads the mine fragment's data, but only when checkLogin(true) returns
 * true; otherwise the event is dropped.
 */
package com.a3733.gamebox.ui;

import io.reactivex.functions.Consumer;

class LoginGatedActionConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    LoginGatedActionConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true))
            return;
        fragment.refreshData();
    }
}
