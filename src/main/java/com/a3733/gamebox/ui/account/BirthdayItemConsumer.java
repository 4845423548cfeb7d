/*
 * Click consumer for the birthday item; it ignores the click value and opens MyProfileActivity's
 * edit dialog with code 5.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class BirthdayItemConsumer implements Consumer<Object> {
    final MyProfileActivity activity;

    BirthdayItemConsumer(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void accept(Object ignore) {
        activity.showEditDialog(5);
    }
}
