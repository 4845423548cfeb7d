/*
 * Glide request listener for the mine fragment that observes image loads without taking them over.
 * Both callbacks return false, so Glide itself puts the loaded image or the error placeholder on
 * the target.
 */
package com.a3733.gamebox.ui;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener {
    final MainMineFragment mineFragment;

    ImageLoadListener(MainMineFragment fragment) {
        mineFragment = fragment;
    }

    public boolean onResourceLoaded(Drawable d, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The resource must be a Drawable, since it is cast before being handed to
        // onResourceLoaded.
        return onResourceLoaded((Drawable) resource, model, target, dataSource, isFirstResource);
    }
}
