package com.a3733.gamebox.ui.xiaohao;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.a3733.gamebox.helper.PhotoPicker;

import java.util.List;

/**
 * The picker hands back the whole selection for the sell tab: the screenshots already chosen, then
 * the ones picked, at most 9 in all.
 */
class SellPhotoPickCallback implements PhotoPicker.SelectMediaListener {

    final SellXiaoHaoFragment fragment;

    SellPhotoPickCallback(SellXiaoHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void selectMediaComplete(List<MediaBean> mediaList) {
        fragment.selectedMedia.clear();
        fragment.selectedMedia.addAll(mediaList);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
