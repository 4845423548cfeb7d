/*
 * Builds share content from the invite screen's title, text, image and invite URL, then opens the
 * share sheet with it.
 */
package com.a3733.gamebox.ui.user;

import cn.sharesdk.MobUtils;
import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.helper.UserManager;

import io.reactivex.functions.Consumer;

/**
 * Shares the invitation link (with the user's id, so registrations are credited to the user).
 */
class InviteClickConsumer implements Consumer<Object> {

    final InviteFriendsActivity activity;

    InviteClickConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        ShareInfo info = new ShareInfo();
        info.setTitle(activity.shareTitle);
        info.setText(activity.shareText);
        info.setIcon(activity.shareImageUrl);
        String userId = UserManager.getInstance().getUserId();
        String url = activity.inviteUrl;
        // Logged-out users share the bare URL. Otherwise the id is appended with "&" if the URL
        // already has a query, so ".../invite" becomes ".../invite?uid=42" and ".../invite?ch=1"
        // becomes ".../invite?ch=1&uid=42".
        if (userId != null) {
            url = url + (url.contains("?") ? "&" : "?") + "uid=" + userId;
        }
        info.setUrl(url);
        MobUtils.showShare(activity, info);
    }
}
