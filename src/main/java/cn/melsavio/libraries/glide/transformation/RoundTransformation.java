/*
 * A Glide bitmap transformation that rounds image corners with a radius given in dp, converted to
 * pixels by the system density. Equality, hashing and the disk cache key all come from that pixel
 * radius.
 */
package cn.melsavio.libraries.glide.transformation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import cn.melsavio.libraries.util.BitmapUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class RoundTransformation extends BitmapTransformation {

    /**
     * The radius is stored in pixels, not dp.
     */
    private float radius = 0f;

    public RoundTransformation(Context context) {
        // The default radius is 4 dp.
        this(context, 4);
    }

    public RoundTransformation(Context context, int dp) {
        super();
        // Uses the system display density: at a density of 3, 4 dp gives a 12 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public String getId() {
        // The id joins the class name and the rounded pixel radius, for example the class name
        // followed by 12 for a 12 px radius.
        return this.getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal exactly when their radii match, so equal objects also share the
        // same getId and hash code.
        return o instanceof RoundTransformation && ((RoundTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Only the pool, source and radius are passed on; outWidth and outHeight do not affect the
        // result.
        return BitmapUtils.roundCorner(pool, toTransform, radius);
    }
}
