package com.a3733.gamebox.ui.xiaohao;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.a3733.gamebox.helper.PhotoPicker;

import java.io.File;
import java.util.List;

/**
 * Screenshots picked for the sell tab are added after the ones already chosen (the picker is
 * asked for at most the places left of 9).
 */
class SellPhotoPickCallback implements PhotoPicker.SelectImageListener {

    final SellXiaoHaoFragment fragment;

    SellPhotoPickCallback(SellXiaoHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void selectImageComplete(List<File> fileList) {
        if (fileList == null) {
            return;
        }
        for (File file : fileList) {
            if (file == null || fragment.selectedMedia.size() >= 9) {
                continue;
            }
            String path = file.getAbsolutePath();
            MediaBean media = new MediaBean();
            media.setOriginalPath(path);
            media.setThumbnailBigPath(path);
            media.setThumbnailSmallPath(path);
            fragment.selectedMedia.add(media);
        }
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
