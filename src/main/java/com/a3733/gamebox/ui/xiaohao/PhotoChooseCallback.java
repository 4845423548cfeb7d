package com.a3733.gamebox.ui.xiaohao;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.a3733.gamebox.helper.PhotoPicker;

import java.io.File;
import java.util.List;

/**
 * Screenshots picked for the trade edit screen are added after the ones already chosen (the picker is
 * asked for at most the places left of 9).
 */
class PhotoChooseCallback implements PhotoPicker.SelectImageListener {

    final XiaoHaoEditTradeActivity activity;

    PhotoChooseCallback(XiaoHaoEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectImageComplete(List<File> fileList) {
        if (fileList == null) {
            return;
        }
        for (File file : fileList) {
            if (file == null || activity.mediaList.size() >= 9) {
                continue;
            }
            String path = file.getAbsolutePath();
            MediaBean media = new MediaBean();
            media.setOriginalPath(path);
            media.setThumbnailBigPath(path);
            media.setThumbnailSmallPath(path);
            activity.mediaList.add(media);
        }
        activity.photoAdapter.notifyDataSetChanged();
    }
}
