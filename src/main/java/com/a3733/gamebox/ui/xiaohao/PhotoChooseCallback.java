package com.a3733.gamebox.ui.xiaohao;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.a3733.gamebox.helper.PhotoPicker;

import java.util.List;

/**
 * The picker hands back the whole selection for the trade edit screen: the screenshots already chosen, then
 * the ones picked, at most 9 in all.
 */
class PhotoChooseCallback implements PhotoPicker.SelectMediaListener {

    final XiaoHaoEditTradeActivity activity;

    PhotoChooseCallback(XiaoHaoEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectMediaComplete(List<MediaBean> mediaList) {
        activity.mediaList.clear();
        activity.mediaList.addAll(mediaList);
        activity.photoAdapter.notifyDataSetChanged();
    }
}
