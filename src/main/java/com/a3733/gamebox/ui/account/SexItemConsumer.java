/*
 * Click consumer for the sex item; it ignores the click value and opens MyProfileActivity's edit
 * dialog with code 4.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class SexItemConsumer implements Consumer<Object> {
    final MyProfileActivity activity;

    SexItemConsumer(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void accept(Object ignore) {
        activity.showEditDialog(4);
    }
}
