/*
 * RxJava consumer for a click stream that opens the message center from the mine fragment's
 * activity; it ignores the emitted value and has no login check.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.user.MessageCenterActivity;

import io.reactivex.functions.Consumer;

class MessageCenterConsumer implements Consumer<Object> {

    final MainMineFragment fragment;

    MessageCenterConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        ActivityUtils.startActivity(fragment.activity, MessageCenterActivity.class);
    }

}
