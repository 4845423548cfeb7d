package com.a3733.gamebox.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Once a screenshot of an account on sale has loaded, sizes its view to the image's aspect ratio
 * at the view's width, so tall and wide shots both show whole.
 */
class BuyXiaoHaoImageLoadListener implements RequestListener<Drawable> {
    final BuyXiaoHaoImageAdapter$ViewHolder holder;

    BuyXiaoHaoImageLoadListener(BuyXiaoHaoImageAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        int width = holder.ivXiaHaoImg.getWidth();
        if (width <= 0) {
            width = holder.adapter.activity.getResources().getDisplayMetrics().widthPixels;
        }
        int imageWidth = resource.getIntrinsicWidth();
        int imageHeight = resource.getIntrinsicHeight();
        if (imageWidth > 0 && imageHeight > 0) {
            ViewGroup.LayoutParams params = holder.ivXiaHaoImg.getLayoutParams();
            params.height = (int) ((float) width * imageHeight / imageWidth);
            holder.ivXiaHaoImg.setLayoutParams(params);
        }
        // false lets Glide put the image into the view as usual.
        return false;
    }
}
