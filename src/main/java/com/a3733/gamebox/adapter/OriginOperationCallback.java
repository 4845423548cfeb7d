/*
 * Acts on the menu item chosen for the original comment on the replies screen: for type 1, option
 * 0 reloads the avatar view with an empty address and option 1 closes the activity.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.util.OnCommentMenuListener;

class OriginOperationCallback implements OnCommentMenuListener {

    final OriginLongClickListener listener;

    OriginOperationCallback(OriginLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMenuItemClick(int type, int option) {
        if (type == 1) {
            if (option == 0) {
                ImageLoader.loadAvatar((Context) listener.holder.adapter.activity, "", listener.holder.ivUserAvatar);
            }
            else if (option == 1) {
                listener.holder.adapter.activity.finish();
            }
        }
    }
}
