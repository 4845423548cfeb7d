/*
 * Glide callback for the video cell's image load. The player view is made visible only when the
 * image is ready, and a failed load leaves it as it was.
 */
package com.a3733.gamebox.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ScreenshotVideoLoadListener implements RequestListener<Drawable> {
    final GameScreenshotsAdapter$VideoPlayerHolder holder;

    ScreenshotVideoLoadListener(GameScreenshotsAdapter$VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    /**
     * Makes the player view visible. Returning false tells Glide the listener did not consume the
     * resource, so Glide still sets the image on its target.
     */
    public boolean showPlayer(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.viewPlayer.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return showPlayer(resource, model, target, dataSource, isFirstResource);
    }
}
