/*
 * Caches splash ads sent by the server. fetchAd asks the API, AdFetchCallback hands the reply to
 * handleAction, and handleAction either deletes cached ads or downloads the image through Glide
 * into AdImageTarget, which writes the file and the database row. showAd draws from that cache and
 * falls back to the image URL, and getLatestAd picks the most recently stored ad. Each delete path
 * here removes both the rows and the files under ad_cache.
 */
package com.a3733.gamebox.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanPushAdDao;
import cn.melsavio.libraries.image.ImageLoader;
import com.bumptech.glide.Glide;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FileUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PushAdManager {

    private static PushAdManager INSTANCE = new PushAdManager();
    private PushAdManager() {
    }

    /** The table of the session DaoManager holds now. */
    final BeanPushAdDao adDao() {
        return DaoManager.getInstance().getDaoSession().getBeanPushAdDao();
    }

    public static PushAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Drops every ad row and the whole ad_cache directory together, so no cached file outlives its
     * row.
     */
    private void clearCache(Context context) {
        adDao().deleteAll();

        String adCacheDir = FileUtils.getDir(context, "ad_cache");
        FileUtils.delete(adCacheDir);
    }

    final void handleAction(Context context, BeanPushAd beanPushAd) {
        // Action 1 removes this ad, -1 clears everything, and -2 clears everything and then
        // downloads this ad. Any other value just downloads it; for example, action 0 adds or
        // refreshes this ad without touching the others.
        final int action = beanPushAd.getAction();
        switch (action) {
            case 1:
                adDao().deleteByKey(beanPushAd.getId());
                File adCacheFile = getCacheFile(context, beanPushAd);
                FileUtils.delete(adCacheFile);
                break;
            case -1:
                clearCache(context);
                break;
            case -2:
                clearCache(context);
                // falls through: reload after clearing
            default:
                loadImage(context, beanPushAd);
                break;
        }
    }

    private void loadImage(Context context, BeanPushAd beanPushAd) {
        // Downloaded as a file so it can be copied into the ad cache.
        Glide.with(context.getApplicationContext()).asFile().load(beanPushAd.getImage())
                .into(new AdImageTarget(this, context, beanPushAd));
    }

    /**
     * The file is named id_tuiTypeId inside the ad_cache directory; for example, ad 12 with type
     * id 5 gives a file named 12_5. Saving, showing and deleting all build the path here, so they
     * agree.
     */
    final File getCacheFile(Context context, BeanPushAd beanPushAd) {
        String adCacheDir = FileUtils.getDir(context, "ad_cache");
        return FileUtils.getFile(adCacheDir, beanPushAd.getId() + "_" + beanPushAd.getTuiTypeId());
    }

    /**
     * Asks the server for the current splash ad; what it returns is cached for the next start.
     */
    public void check(Activity activity) {
        fetchAd(activity);
    }

    public void fetchAd(Activity activity) {
        GameBoxApi.getInstance().getPushAd(activity, new AdFetchCallback(this, activity));
    }

    public void showAd(Activity activity, BeanPushAd beanPushAd, ImageView imageView) {
        if (ActivityUtils.isDestroyed(activity)) {
            return;
        }

        File cacheFile = getCacheFile(activity, beanPushAd);
        // A missing or undecodable cache file falls through to loading the image URL directly.
        if (cacheFile != null && cacheFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                return;
            }
        }
        ImageLoader.load(activity, beanPushAd.getImage(), imageView);
    }

    public BeanPushAd getLatestAd() {
        try {
            QueryBuilder<BeanPushAd> queryBuilder = adDao().queryBuilder();
            // Newest by UpdatedAt, which AdImageTarget sets when it stores an image; a query error
            // returns null, as an empty table does.
            queryBuilder.orderDesc(BeanPushAdDao.Properties.UpdatedAt);
            List<BeanPushAd> result = queryBuilder.list();
            if (!result.isEmpty()) {
                return result.get(0);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

}
