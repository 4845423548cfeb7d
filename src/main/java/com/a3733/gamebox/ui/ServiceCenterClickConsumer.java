/*
 * Click consumer that opens the service center screen from the mine fragment's activity, with no
 * login check.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

import io.reactivex.functions.Consumer;

class ServiceCenterClickConsumer implements Consumer<Object> {

    final MainMineFragment fragment;

    ServiceCenterClickConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        ServiceCenterActivity.start(fragment.activity);
    }
}
