package cn.melsavio.libraries.image;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * Loading entry points for image pickers: network urls and local files.
 */
public class ImageLoadUtil {

    /**
     * Network picture with a placeholder (0 for none).
     */
    public static void loadUrl(Context context, String url, ImageView imageView, int placeholder) {
        ImageLoader.load(context, url, imageView, placeholder);
    }

    /**
     * Picture from a file path on the device.
     */
    public static void loadLocal(Context context, String path, ImageView imageView) {
        ImageLoader.load(context, path == null ? null : new File(path), imageView, 0);
    }
}
