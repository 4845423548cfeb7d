/*
 * Starts the gold coin record list from the invite screen each time the bound click stream emits.
 * The emitted object is ignored.
 */
package com.a3733.gamebox.ui.user;

import cn.melsavio.libraries.util.ActivityUtils;

import io.reactivex.functions.Consumer;

/**
 * Opens the gold coin records.
 */
class GoldRecordClickConsumer implements Consumer<Object> {

    final InviteFriendsActivity activity;

    GoldRecordClickConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        ActivityUtils.startActivity(activity, GoldRecordListActivity.class);
    }
}
