/*
 * Glide target that receives the downloaded image as a file and copies it to a new timestamped
 * file, either in the public Pictures directory when saveToGallery is set or in the app's own
 * Pictures files directory, each under the configured save subdirectory. After copying it
 * broadcasts a media scan for the new file and reports the path by toast or alert; an IOException
 * is reported by toast with its message.
 */
package cn.melsavio.libraries.photoviewer;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import cn.melsavio.libraries.AppConfig;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;

class SaveImageTarget extends SimpleTarget {
    final StoragePermissionCallback parent;
    final boolean saveToGallery;

    SaveImageTarget(StoragePermissionCallback parent, boolean saveToGallery) {
        this.parent = parent;
        this.saveToGallery = saveToGallery;
    }

    public void saveFile(File resource, Transition<? super File> transition) {
        String suffix = FileUtils.getImageSuffix(parent.holder.item.getUrl());
        // The name is the current time in milliseconds plus the suffix derived from the URL, e.g.
        // 1500000000000 + ".jpg".
        String fileName = System.currentTimeMillis() + suffix;

        File dirFile;
        if (saveToGallery) {
            String savePath = FileUtils.getExternalStoragePath() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
            dirFile = FileUtils.getOrCreateFile(savePath + AppConfig.getSaveDirectory(), fileName);
        } else {
            String savePath = FileUtils.getAppFilesPath(parent.holder.adapter.activity, Environment.DIRECTORY_PICTURES);
            dirFile = FileUtils.getOrCreateFile(savePath + AppConfig.getSaveDirectory(), fileName);
        }

        try {
            FileUtils.copyFile(resource, dirFile);

            //发送广播通知系统刷新图库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan intent carries a file URI built from the absolute path of the copy.
            Uri uri = Uri.parse("file://" + dirFile.getAbsolutePath());
            intent.setData(uri);
            parent.holder.adapter.activity.sendBroadcast(intent);

            if (saveToGallery) {
                ToastUtils.showToast(parent.holder.adapter.activity, "图片已保存 -> " + dirFile.getAbsolutePath());
            } else {
                DialogUtils.showAlert(parent.holder.adapter.activity, "图片已保存", dirFile.getAbsolutePath());
            }

        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(parent.holder.adapter.activity, e.getMessage());
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the request delivers a File.
        saveFile((File) resource, transition);
    }
}
