/*
 * Acts on the item picked from a comment row's menu, reaching the holder and comment through the
 * long-click listener that created it.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.util.OnCommentMenuListener;

class CommentOperationCallback implements OnCommentMenuListener {

    final CommentLongClickListener listener;

    CommentOperationCallback(CommentLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMenuItemClick(int type, int option) {
        // Comments flagged local are skipped for every menu item.
        if (listener.comment.isLocal()) {
            return;
        }
        if (type == 1) {
            if (option == 0) {
                ImageLoader.loadAvatar((Context) listener.holder.adapter.activity, "", listener.holder.ivUserAvatar);
            }
            // 删除
            else if (option == 1) {
                listener.holder.adapter.removeItem(listener.comment);
                // If this row shows the title section, the whole list is redrawn; otherwise only
                // this position is animated out.
                if (listener.holder.layoutTitleType.getVisibility() == View.VISIBLE)
                    listener.holder.adapter.notifyDataSetChanged();
                else
                    listener.holder.adapter.notifyItemRemoved(listener.holder.getAdapterPosition());
            }
        }
    }
}
