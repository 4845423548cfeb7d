package cn.melsavio.libraries.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Bitmap helpers for Glide transformations.
 */
public class BitmapUtils {

    /**
     * Copy of the source with its corners rounded by radius pixels; the result bitmap is taken
     * from Glide's pool when one of the right size is free. Null in, null out.
     */
    public static Bitmap roundCorner(BitmapPool pool, Bitmap source, float radius) {
        if (source == null) return null;
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool != null ? pool.get(width, height, Bitmap.Config.ARGB_8888) : null;
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
        return result;
    }

    /**
     * Scales the bitmap so that it fits in maxWidth x maxHeight, keeping its aspect ratio.
     * Returns the source itself when it already fits.
     */
    public static Bitmap scaleToFit(Bitmap source, int maxWidth, int maxHeight) {
        if (source == null || maxWidth <= 0 || maxHeight <= 0) return source;
        float scale = Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight());
        if (scale >= 1f) return source;
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        return Bitmap.createScaledBitmap(source, w, h, true);
    }
}
