/*
 * RxJava consumer that runs a SettingItem's BeanAction through ActionUtils on the given activity
 * whenever an event arrives. Unlike InterstitialConfirmConsumer, it passes the action on without a
 * null check.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import io.reactivex.functions.Consumer;

class SettingActionConsumer implements Consumer<Object> {
    final SettingItem item;
    final Activity activity;
    final BeanAction action;

    SettingActionConsumer(SettingItem item, Activity activity, BeanAction action) {
        this.item = item;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void accept(Object o) {
        ActionUtils.doAction(activity, action);
    }
}
