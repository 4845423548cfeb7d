/*
 * Tapping the game icon opens the loaded game's icon in PhotoViewerActivity, resolving the icon
 * path through ImageLoader.getUrl.
 */
package com.a3733.gamebox.ui.game;

import android.text.TextUtils;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import io.reactivex.functions.Consumer;

/**
 * Tapping the game icon shows it full size.
 */
class IconClickHandler implements Consumer<Object> {

    final GameDetailActivity activity;

    IconClickHandler(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Ignored before the game has loaded, or when the game has no icon path.
        if (activity.game == null || TextUtils.isEmpty(activity.game.getTitlepic())) {
            return;
        }
        // ivGameIcon is passed along with the URL.
        PhotoViewerActivity.start(activity, activity.ivGameIcon, ImageLoader.getUrl(activity.game.getTitlepic()));
    }
}
