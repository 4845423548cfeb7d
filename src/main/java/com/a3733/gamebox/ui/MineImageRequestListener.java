/*
 * Glide listener attached to image loads in the mine fragment. Both callbacks return false, which
 * tells Glide the event was not consumed. Glide then goes on with its default handling: a loaded
 * drawable is set on the target, and a failed load falls back to any configured error image.
 */
package com.a3733.gamebox.ui;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class MineImageRequestListener implements RequestListener<Drawable> {
    final MainMineFragment fragment;

    MineImageRequestListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
