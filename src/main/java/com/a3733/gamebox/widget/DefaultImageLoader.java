/*
 * ImageLoader implementation that chooses remote or local loading from the url prefix; the
 * thumbnail flag is not read.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import cn.melsavio.libraries.image.ImageLoadUtil;

public class DefaultImageLoader implements ImageLoader {
    @Override
    public void load(Context context, ImageView imageView, String url, boolean thumbnail) {
        // Any url starting with http, so https too, goes to loadUrl and needs an Activity context
        // for the cast. Anything else, such as a file path, goes to loadLocal. A null url throws
        // here.
        if (url.startsWith("http")) {
            ImageLoadUtil.loadUrl((Activity) context, url, imageView, 0);
        } else {
            ImageLoadUtil.loadLocal(context, url, imageView);
        }
    }
}
