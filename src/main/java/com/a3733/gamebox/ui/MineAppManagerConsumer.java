/*
 * Reacts to an event from the mine fragment by opening the app manager screen with argument 1,
 * whatever object the event carries.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.manage.AppManagerActivity;

import io.reactivex.functions.Consumer;

class MineAppManagerConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineAppManagerConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        AppManagerActivity.start(fragment.mActivity, 1);
    }
}
