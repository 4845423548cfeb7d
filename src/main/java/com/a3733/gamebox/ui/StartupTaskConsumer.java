/*
 * On each emitted event, builds a fresh no-network dialog over the mine fragment's activity and
 * shows it.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.manager.NoNetworkDialog;

import io.reactivex.functions.Consumer;

class StartupTaskConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    StartupTaskConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        new NoNetworkDialog(fragment.activity).show();
    }
}
