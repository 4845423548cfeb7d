/*
 * Builds the viewer's photo list from every URL in the adapter. Each URL is passed through
 * ImageLoader.formatUrl and used as both the full image and the thumbnail, and the viewer starts
 * from the row's image view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import java.util.ArrayList;

/**
 * Tap on a screenshot of an account on sale: opens all the screenshots in the photo viewer at
 * the tapped one.
 */
class BuyXiaoHaoImageClickListener implements View.OnClickListener {
    final BuyXiaoHaoImageAdapter$ViewHolder holder;

    BuyXiaoHaoImageClickListener(BuyXiaoHaoImageAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition is negative when the row is no longer part of the adapter's data, and
        // then no viewer opens. Otherwise position 2 opens the third photo of the list.
        if (position < 0) {
            return;
        }
        ArrayList<PhotoItem> photos = new ArrayList<>();
        for (String url : holder.adapter.getItems()) {
            PhotoItem item = new PhotoItem();
            item.setImageUrl(ImageLoader.formatUrl(url));
            item.setThumbnailUrl(ImageLoader.formatUrl(url));
            photos.add(item);
        }
        PhotoViewerActivity.start(holder.adapter.activity, holder.ivXiaHaoImg, photos, position);
    }
}
