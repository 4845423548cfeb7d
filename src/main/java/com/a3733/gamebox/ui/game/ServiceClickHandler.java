package com.a3733.gamebox.ui.game;

import android.text.TextUtils;

import com.a3733.gamebox.util.ContactUtils;

import io.reactivex.functions.Consumer;

/**
 * Service button of GameDetailActivity: contacts the game's own service, or the box's service
 * when the game names none.
 */
class ServiceClickHandler implements Consumer<Object> {

    final GameDetailActivity activity;

    ServiceClickHandler(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String primary = ContactUtils.getPrimaryContact(activity.detailData);
        String secondary = ContactUtils.getSecondaryContact(activity.detailData);
        if (!TextUtils.isEmpty(primary)) {
            ContactUtils.openQQ(activity, primary);
        } else if (!TextUtils.isEmpty(secondary)) {
            ContactUtils.openQQ(activity, secondary);
        } else {
            ContactUtils.contactService(activity);
        }
    }
}
