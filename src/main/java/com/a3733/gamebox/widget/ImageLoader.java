/*
 * Strategy for loading a url into an ImageView with a thumbnail hint; DefaultImageLoader is one
 * implementation.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {  // 图片加载器

    void load(Context context, ImageView imageView, String url, boolean thumbnail);

}
