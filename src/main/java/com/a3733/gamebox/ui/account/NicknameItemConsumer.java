/*
 * Click consumer for the nickname item; it ignores the click value and opens MyProfileActivity's
 * edit dialog with code 0.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class NicknameItemConsumer implements Consumer<Object> {
    final MyProfileActivity activity;

    NicknameItemConsumer(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void accept(Object ignore) {
        activity.showEditDialog(0);
    }
}
