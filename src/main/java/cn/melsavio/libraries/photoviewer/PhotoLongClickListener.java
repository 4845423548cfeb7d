/*
 * On a long press of a photo, stops with an alert if external storage is not mounted; otherwise
 * requests the write-storage permission, passing a StoragePermissionCallback that reads this
 * listener's item and adapter fields.
 */
package cn.melsavio.libraries.photoviewer;

import android.Manifest;
import android.view.View;

import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.PermissionUtils;

class PhotoLongClickListener implements View.OnLongClickListener {
    final PhotoItem item;
    final PhotoViewPagerAdapter adapter;

    PhotoLongClickListener(PhotoViewPagerAdapter adapter, PhotoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {

        String message;


        if (!FileUtils.isExternalStorageMounted()) {
            message = "未检测到SD卡，无法保存图片";
            DialogUtils.showAlert(adapter.activity, message);
            return false;
        }

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        message = "保存照片到SD卡需要存储权限哦~";

        PermissionUtils.requestPermissions(adapter.activity, permissions, message, new StoragePermissionCallback(this));

        // Both paths return false, so the long press is not reported as consumed.
        return false;
    }


}
