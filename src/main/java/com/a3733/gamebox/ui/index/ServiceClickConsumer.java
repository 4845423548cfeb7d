package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

import io.reactivex.functions.Consumer;

/**
 * Throttled clicks on the service button of TabJingxuanFragment open the service center.
 */
class ServiceClickConsumer implements Consumer<Object> {

    final TabJingxuanFragment fragment;

    ServiceClickConsumer(TabJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        ServiceCenterActivity.start(fragment.activity);
    }
}
