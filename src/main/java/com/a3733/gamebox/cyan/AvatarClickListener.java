/*
 * RxJava consumer that bindUser subscribes to avatar clicks, passing the first click per 500 ms.
 * It opens the photo viewer on the avatar URL, but only when UserManager reports isOfficial.
 */
package com.a3733.gamebox.cyan;

import android.app.Activity;
import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.UserManager;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import io.reactivex.functions.Consumer;

final class AvatarClickListener implements Consumer<Object> {
    final Activity activity;
    final ImageView avatarIv;
    final BeanUser user;

    AvatarClickListener(Activity activity, ImageView avatarIv, BeanUser user) {
        this.activity = activity;
        this.avatarIv = avatarIv;
        this.user = user;
    }

    @Override
    public void accept(Object o) {
        // This reads the UserManager singleton, not any flag on the clicked user.
        if (UserManager.getInstance().isOfficial()) {
            PhotoViewerActivity.start(activity, avatarIv, user.getAvatar());
        }
    }
}
