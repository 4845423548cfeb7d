package cn.melsavio.libraries.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.melsavio.libraries.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Glide 4 facade for all image loading of the app: plain pictures, icons with rounded corners,
 * round avatars, and downloads to a file. Network urls are loaded as GlideUrl so that they carry
 * the channel header set by init().
 */
public class ImageLoader {

    /**
     * Channel the app was installed from, sent with every image request; set by init().
     */
    private static String channel;

    /**
     * Called once from Application.onCreate with the install channel.
     */
    public static void init(String channel) {
        ImageLoader.channel = channel;
    }

    // ---- urls ----

    /**
     * Trims the url and gives protocol-relative urls ("//host/a.png") an https scheme. Null stays
     * null.
     */
    public static String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        url = url.trim();
        if (url.startsWith("//")) {
            url = "https:" + url;
        }
        return url;
    }

    public static String getUrl(String url) {
        return formatUrl(url);
    }

    private static boolean isNetworkUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * GlideUrl of url + suffix (e.g. an image-processing query), or null when url is empty or not a
     * network url.
     */
    public static GlideUrl getGlideUrl(String url, String suffix) {
        url = formatUrl(url);
        if (!isNetworkUrl(url)) {
            return null;
        }
        if (!TextUtils.isEmpty(suffix)) {
            // A url that already has a query gets the suffix's parameters appended with '&'.
            if (suffix.startsWith("?") && url.contains("?")) {
                suffix = "&" + suffix.substring(1);
            }
            url = url + suffix;
        }
        if (TextUtils.isEmpty(channel)) {
            return new GlideUrl(url);
        }
        return new GlideUrl(url, new LazyHeaders.Builder().addHeader("channel", channel).build());
    }

    public static GlideUrl buildGlideUrl(String url, String suffix) {
        return getGlideUrl(url, suffix);
    }

    public static GlideUrl buildUrl(String url, String suffix) {
        return getGlideUrl(url, suffix);
    }

    /**
     * What to hand to Glide.load(): a GlideUrl for network urls, the File for local paths, the
     * object itself for anything else (resource ids, Uris, files, bitmaps).
     */
    public static Object toGlideModel(Object model) {
        if (model instanceof String) {
            String url = formatUrl((String) model);
            if (isNetworkUrl(url)) {
                return getGlideUrl(url, null);
            }
            if (url != null && url.startsWith("/")) {
                return new File(url);
            }
            return url;
        }
        return model;
    }

    public static Object toLoadModel(Object model) {
        return toGlideModel(model);
    }

    // ---- loading ----

    /**
     * Glide refuses loads for a destroyed activity; such loads are skipped.
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) break;
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static RequestBuilder<android.graphics.drawable.Drawable> request(Context context, Object model) {
        return Glide.with(context).load(toGlideModel(model));
    }

    private static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void load(Context context, Object model, ImageView imageView) {
        load(context, model, imageView, R.drawable.shape_place_holder);
    }

    /**
     * Loads into the view with a placeholder (also shown on error); 0 for none.
     */
    public static void load(Context context, Object model, ImageView imageView, @DrawableRes int placeholder) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        request(context, model).apply(options).into(imageView);
    }

    public static void loadWithPlaceholder(Context context, Object model, ImageView imageView, @DrawableRes int placeholder) {
        load(context, model, imageView, placeholder);
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        load(context, model, imageView);
    }

    public static void loadImage(Context context, Object model, ImageView imageView, @DrawableRes int placeholder) {
        load(context, model, imageView, placeholder);
    }

    public static void display(Context context, Object model, ImageView imageView) {
        load(context, model, imageView);
    }

    public static void displayImage(Context context, Object model, ImageView imageView) {
        load(context, model, imageView);
    }

    /**
     * Round avatar with the default avatar as placeholder.
     */
    public static void loadAvatar(Context context, Object model, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .transform(new CircleCrop());
        request(context, model).apply(options).into(imageView);
    }

    /**
     * Game icon: centre-cropped with 8dp rounded corners.
     */
    public static void loadIcon(Context context, Object model, ImageView imageView) {
        loadRoundImage(context, model, imageView, 8f, R.drawable.shape_place_holder);
    }

    public static void loadRounded(Context context, Object model, ImageView imageView) {
        loadRoundImage(context, model, imageView, 8f, R.drawable.shape_place_holder);
    }

    /**
     * Centre-cropped picture with corners rounded by radiusDp (dp); placeholder 0 for none.
     */
    public static void loadRoundImage(Context context, Object model, ImageView imageView, float radiusDp, @DrawableRes int placeholder) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(Math.max(1, dp(radiusDp)))));
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        request(context, model).apply(options).into(imageView);
    }

    /**
     * As above; quality (0-100) is the compression Glide uses when caching the transformed image.
     */
    public static void loadRoundImage(Context context, Object model, ImageView imageView, float radiusDp, @DrawableRes int placeholder, int quality) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(Math.max(1, dp(radiusDp)))))
                .encodeQuality(Math.max(0, Math.min(100, quality)));
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        request(context, model).apply(options).into(imageView);
    }

    public static void loadRoundCorner(Context context, Object model, ImageView imageView, float radiusDp) {
        loadRoundImage(context, model, imageView, radiusDp, R.drawable.shape_place_holder);
    }

    public static void loadRoundCorner(Context context, Object model, ImageView imageView, float radiusDp, @DrawableRes int placeholder) {
        loadRoundImage(context, model, imageView, radiusDp, placeholder);
    }

    /**
     * Loads the picture as a file into a target expecting a File (e.g. to cache it).
     */
    @SuppressWarnings("rawtypes")
    public static void load(Context context, Object model, Target target) {
        downloadToFile(context, model, target);
    }

    /**
     * Downloads the original image into Glide's disk cache and hands the file to the target.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void downloadToFile(Context context, Object url, Target target) {
        if (context == null || target == null) return;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context).downloadOnly().load(toGlideModel(url)).into((Target<File>) target);
    }
}
