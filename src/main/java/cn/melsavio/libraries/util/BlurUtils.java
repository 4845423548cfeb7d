package cn.melsavio.libraries.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Gaussian-like blur done in Java with three box-blur passes, for small (already scaled down)
 * bitmaps such as a background screenshot.
 */
public class BlurUtils {

    /**
     * Returns a new blurred bitmap; the source is left as it is. A radius below 1 returns a copy.
     */
    public static Bitmap blur(Context context, Bitmap source, float radius) {
        if (source == null) return null;
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int r = Math.round(radius);
        if (r >= 1) {
            // Three box passes of radius r/3 approximate one gaussian of radius r.
            int passRadius = Math.max(1, r / 3);
            int[] tmp = new int[pixels.length];
            for (int pass = 0; pass < 3; pass++) {
                boxHorizontal(pixels, tmp, w, h, passRadius);
                boxVertical(tmp, pixels, w, h, passRadius);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxHorizontal(int[] in, int[] out, int w, int h, int r) {
        for (int y = 0; y < h; y++) {
            int row = y * w;
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, x - r); k <= Math.min(w - 1, x + r); k++) {
                    int c = in[row + k];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[row + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    private static void boxVertical(int[] in, int[] out, int w, int h, int r) {
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, y - r); k <= Math.min(h - 1, y + r); k++) {
                    int c = in[k * w + x];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[y * w + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
