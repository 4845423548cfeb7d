/*
 * Consumer for comment image clicks, subscribed by bindComment only for non-local comments, that
 * opens the photo viewer over the comment's image list.
 */
package com.a3733.gamebox.cyan;

import android.app.Activity;
import android.widget.ImageView;

import com.a3733.gamebox.bean.cy.BeanComment;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

final class CommentImageClickListener implements Consumer<Object> {
    final BeanComment comment;
    final Activity activity;
    final ImageView imageIv;
    final ArrayList<PhotoItem> photoItems;

    CommentImageClickListener(BeanComment comment, Activity activity, ImageView imageIv, ArrayList<PhotoItem> photoItems) {
        this.comment = comment;
        this.activity = activity;
        this.imageIv = imageIv;
        this.photoItems = photoItems;
    }

    @Override
    public void accept(Object o) {
        // Checked again at click time, so a comment set local after binding still opens nothing.
        if (comment.isLocal()) {
            return;
        }
        // Index 0 starts the viewer on the first image, the one bindComment loaded into imageIv.
        PhotoViewerActivity.start(activity, imageIv, photoItems, 0);
    }
}
