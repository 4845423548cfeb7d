/*
 * Opens the service center from the mine fragment's activity on each emitted event. It runs with
 * no login check, so it works for logged-out users too.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

import io.reactivex.functions.Consumer;

class MineServiceCenterConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineServiceCenterConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        ServiceCenterActivity.start(fragment.activity);
    }
}
