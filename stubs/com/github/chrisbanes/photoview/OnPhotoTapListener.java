// Stand-in for chrisbanes PhotoView 2.x com.github.chrisbanes.photoview.OnPhotoTapListener (JitPack only).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /**
     * A tap landed on the photo; x and y are fractions (0..1) of the displayed drawable.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
