package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.OnSizeSelectedListener;

/**
 * Size filter of BtnSpeedupGameListActivity: the arrow turns while it is open, and a chosen size reloads the lists.
 */
class SpeedupSizeSelectedListener implements OnSizeSelectedListener {

    final BtnSpeedupGameListActivity activity;

    SpeedupSizeSelectedListener(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.tvSize.setText("关闭");
        activity.ivArrow.animate().rotation(180).setDuration(200).start();
    }

    @Override
    public void onHide() {
        activity.tvSize.setText(activity.selectedSize == null ? "大小" : activity.selectedSize.getTitle());
        activity.ivArrow.animate().rotation(0).setDuration(200).start();
    }

    public void onSizeSelected(BeanIdTitle size) {
        if (size == null || size == activity.selectedSize) {
            return;
        }
        activity.selectedSize = size;
        activity.tvSize.setText(size.getTitle());
        // The shown list reloads now; the others compare the size when they are shown.
        EventBus.getInstance().post("speedup_list");
    }
}
