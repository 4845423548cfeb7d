/*
 * Carries out the photo adapter's three actions on XiaoHaoEditTradeActivity's mediaList: delete
 * after asking, preview and add. A deletion is followed by notifyDataSetChanged on photoAdapter.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.DialogInterface;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.adapter.ImageActionListener;

/**
 * Photo grid of the trade edit screen: a tapped photo opens the viewer, the delete mark asks and
 * then removes the photo.
 */
class PhotoDeleteListener implements ImageActionListener {

    final XiaoHaoEditTradeActivity activity;

    PhotoDeleteListener(XiaoHaoEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void userChooseToDeleteImage(final int currentIndex, final MediaBean mediaBean) {
        // The photo is removed as an object, not by currentIndex, so the right photo goes even if
        // positions shifted while the dialog was open.
        DialogUtils.showDialog(activity, null, "确定要删除这张图片吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.mediaList.remove(mediaBean);
                activity.photoAdapter.notifyDataSetChanged();
            }
        }, null, true);
    }

    @Override
    public void userChooseToSeeImage(int currentIndex) {
        // The preview starts at the tapped position in mediaList.
        activity.previewImages(activity.mediaList, currentIndex);
    }

    @Override
    public void userChooseToAddImage() {
        activity.choosePhotos();
    }
}
