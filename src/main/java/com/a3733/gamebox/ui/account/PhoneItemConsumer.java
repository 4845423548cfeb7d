/*
 * Click consumer for the phone item; it ignores the click value and opens MyProfileActivity's edit
 * dialog with code 2.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class PhoneItemConsumer implements Consumer<Object> {
    final MyProfileActivity activity;

    PhoneItemConsumer(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void accept(Object ignore) {
        activity.showEditDialog(2);
    }
}
