/*
 * Glide target for a pushed ad's image. When the download is ready, it copies the file to the path
 * from PushAdManager.getCacheFile, stamps the ad with the current time and writes its row, which
 * is how getLatestAd later finds it.
 */
package com.a3733.gamebox.helper;

import android.content.Context;

import com.a3733.gamebox.bean.BeanPushAd;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import cn.melsavio.libraries.util.FileUtils;

import java.io.File;

class AdImageTarget extends SimpleTarget<File> {

    final PushAdManager owner;
    final Context context;
    final BeanPushAd ad;

    AdImageTarget(PushAdManager owner, Context context, BeanPushAd ad) {
        this.owner = owner;
        this.context = context;
        this.ad = ad;
    }

    public void saveCache(File resource, Transition<? super File> transition) {
        try {
            // If the copy throws, the row is neither stamped nor written, so a failed copy adds no
            // ad that points at a missing file.
            FileUtils.copy(resource, owner.getCacheFile(context, ad));
            ad.setUpdatedAt(System.currentTimeMillis());
            owner.adDao().insertOrReplace(ad);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        saveCache(resource, transition);
    }
}
