/*
 * Binds the pages of a home banner. Each page's image view is set to center-crop and loaded from
 * the banner's image url: through Glide with rounded corners when setRadius gave a radius above 0,
 * or else through ImageLoader. A tap opens the banner's game when it has one, or else its link in
 * a web view; a banner with neither does nothing. setRadius returns the adapter so it can be
 * chained after the constructor, and it affects pages bound after the call.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Pages of a home banner (youth Banner): each page shows the banner image, with rounded corners
 * when a radius is set, and opens the banner's game, or else its link, when tapped.
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<JBeanIndexIndex.BannerBean> {

    private final Activity activity;
    /**
     * Starts at 0, so images have square corners until setRadius sets a positive value.
     */
    private float radius;

    public BannerImageAdapter(Activity activity, List<JBeanIndexIndex.BannerBean> list) {
        super(list);
        this.activity = activity;
    }

    /**
     * Corner radius of the images in pixels; 0 draws square corners.
     */
    public BannerImageAdapter setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public void onBindView(BannerImageHolder holder, final JBeanIndexIndex.BannerBean data, int position, int size) {
        ImageView imageView = holder.imageView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A null banner leaves the view with only its scale type set: no image is loaded and no
        // new click listener is attached.
        if (data == null) {
            return;
        }
        if (radius > 0) {
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
            // image. The radius is cut to whole pixels, for example 12.7 becomes 12.
            Glide.with(activity)
                    .load(ImageLoader.formatUrl(data.getImgUrl()))
                    .transform(new CenterCrop(), new RoundedCorners((int) radius))
                    .into(imageView);
        } else {
            ImageLoader.load(activity, data.getImgUrl(), imageView);
        }
        // A fresh listener is set on every bind, replacing any earlier one on this image view, so
        // a tap always acts on the banner bound last.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanGame game = data.getGame();
                if (game != null) {
                    GameDetailActivity.start(activity, game);
                } else if (data.getUrl() != null && data.getUrl().length() > 0) {
                    WebViewActivity.start(activity, data.getTitle(), data.getUrl());
                }
            }
        });
    }
}
