/*
 * Click consumer for the username item; it ignores the click value and opens MyProfileActivity's
 * edit dialog with code 1.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class UsernameItemConsumer implements Consumer<Object> {
    final MyProfileActivity activity;

    UsernameItemConsumer(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void accept(Object ignore) {
        activity.showEditDialog(1);
    }
}
