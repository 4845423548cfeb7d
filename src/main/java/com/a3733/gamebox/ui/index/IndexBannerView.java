/*
 * Banner page holder. createView makes the single ImageView kept in the field, and updateView
 * later binds a banner's image, description and click to that same view, so it must follow
 * createView.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.widget.convenientbanner.BannerHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * One page of the home banners: the banner image, opening its game or its link when tapped.
 */
public class IndexBannerView implements BannerHolder<JBeanIndexIndex.BannerBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the banner while keeping the image's aspect ratio, cutting off what
        // overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateView(final Context context, int position, final JBeanIndexIndex.BannerBean data) {
        // A null banner leaves the previous image and click action in place.
        if (data == null) {
            return;
        }
        ImageLoader.load(context, data.getImgUrl(), imageView);
        imageView.setContentDescription(data.getTitle());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A linked game takes priority. Only without one does a non-empty URL open in the
                // web view with the banner title; with neither, the tap does nothing.
                BeanGame game = data.getGame();
                if (game != null) {
                    GameDetailActivity.start(context, game);
                } else if (data.getUrl() != null && data.getUrl().length() > 0) {
                    WebViewActivity.start(context, data.getTitle(), data.getUrl());
                }
            }
        });
    }
}
