/*
 * Handles clicks on the profile avatar: when the user loaded from UserManager has an avatar under
 * review it only shows a "头像审核中..." toast, otherwise it opens the edit dialog with code 3.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.ToastUtils;
import com.a3733.gamebox.helper.UserManager;

class ProfileAvatarClickConsumer implements Consumer<Object> {
    final MyProfileActivity activity;

    ProfileAvatarClickConsumer(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void accept(Object ignore) {
        if (UserManager.getInstance().loadUser().getAvatarReview()) {
            ToastUtils.show(activity.context, "头像审核中...");
            return;
        }

        activity.showEditDialog(3);
    }
}
