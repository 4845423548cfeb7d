/*
 * A Glide listener that keeps the bitmap of a loaded game icon in GameDetailActivity.iconBitmap.
 * Both callbacks return false, which in Glide means the event is not consumed, so Glide still puts
 * the image or error drawable on the target itself.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Keeps the loaded game icon as a bitmap on GameDetailActivity; Glide still shows it.
 */
class IconRequestListener implements RequestListener<Drawable> {

    final GameDetailActivity activity;

    IconRequestListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                boolean isFirstResource) {
        // A failed load leaves iconBitmap as it was.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        // Only bitmap-backed drawables are kept. Other drawable types leave iconBitmap unchanged.
        if (resource instanceof BitmapDrawable) {
            activity.iconBitmap = ((BitmapDrawable) resource).getBitmap();
        }
        // Returning true here would stop Glide from showing the icon.
        return false;
    }
}
