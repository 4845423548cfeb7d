/*
 * Supplies each page of a scrolling banner on the home page. The banner calls createView to build
 * a full-size, center-cropped ImageView, then calls updateView to load an item's icon URL into
 * that view. The two calls share the imageView field, so updateView works only after createView
 * has run on the same instance.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanAction;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.widget.convenientbanner.BannerHolder;

/**
 * 首页活动滚动图
 */
class HotActivityBannerItem implements BannerHolder<BeanAction> {

    private IndexAdapter$HotActivityHolder holder;
    private ImageView imageView;

    HotActivityBannerItem(IndexAdapter$HotActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public View createView(Context context) {
        // Kept in a field because updateView receives no view to draw into.
        imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateView(Context context, int position, BeanAction data) {
        // A null item leaves whatever image is already shown.
        if (data == null)
            return;
        // Loads through the adapter's activity, not the context passed to this method.
        ImageLoader.loadImage(holder.adapter.activity, data.getIconUrl(), imageView);
    }
}
