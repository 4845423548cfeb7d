/*
 * Compresses the image in two stages: a bounds-only decode picks a power-of-two sample size, then
 * a Matrix scales to the exact limit and applies the EXIF rotation from readRotation. Both bitmaps
 * are recycled in the finally block whatever the outcome.
 */
package com.a3733.gamebox.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image file for upload: the longer side is scaled down to at most maxSide pixels,
 * EXIF rotation is applied, and the result is written as JPEG.
 */
public class ImageCompressor {

    private static final int QUALITY = 80;

    /**
     * Returns true when dstPath was written.
     */
    public static boolean compress(String srcPath, int maxSide, String dstPath) {
        if (srcPath == null || dstPath == null || maxSide <= 0) return false;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return false;

        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        // Doubles the sample while the sampled long side stays at or above maxSide, so decoding
        // never drops below the limit. Example: 4000 px with maxSide 1000 gives 2, then 4 (4000/4
        // = 1000), then stops because 4000/8 = 500.
        while (longSide / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bmp = BitmapFactory.decodeFile(srcPath, opts);
        if (bmp == null) return false;

        Matrix m = new Matrix();
        // Capped at 1, so a smaller image is never enlarged. Example: a 1500 px decode with
        // maxSide 1000 scales by about 0.667.
        float scale = Math.min(1f, maxSide / (float) Math.max(bmp.getWidth(), bmp.getHeight()));
        if (scale < 1f) m.postScale(scale, scale);
        int degrees = readRotation(srcPath);
        if (degrees != 0) m.postRotate(degrees);
        // With no scale and no rotation the decoded bitmap itself is written, so out and bmp can
        // be the same object.
        Bitmap out = m.isIdentity() ? bmp : Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);

        File dst = new File(dstPath);
        File dir = dst.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(dst);
            return out.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } catch (IOException e) {
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
            // Recycling out only when it differs keeps bmp from being recycled twice.
            if (out != bmp) out.recycle();
            bmp.recycle();
        }
    }

    private static int readRotation(String path) {
        try {
            // A missing tag reads as normal, so it and a read failure both mean no rotation.
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
