/*
 * Reflects the size filter's open state in the size bar, and turns a new size choice into
 * activity.sizeInfo and a "game_list" reload.
 */
package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.OnSizeSelectedListener;

/**
 * Size filter of BtnCrackGameListActivity: the arrow turns while it is open, and a chosen size reloads the list.
 */
class CrackGameListSizeSelectedListener implements OnSizeSelectedListener {

    final BtnCrackGameListActivity activity;

    CrackGameListSizeSelectedListener(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.tvSize.setText("关闭");
        // The arrow turns to 180 degrees over 200 ms, and onHide turns it back to 0.
        activity.ivArrow.animate().rotation(180).setDuration(200).start();
    }

    @Override
    public void onHide() {
        // After hiding, the label shows the chosen size's title, or "大小" when no size has been
        // chosen.
        activity.tvSize.setText(activity.sizeInfo == null ? "大小" : activity.sizeInfo.getTitle());
        activity.ivArrow.animate().rotation(0).setDuration(200).start();
    }

    public void onSizeSelected(BeanIdTitle size) {
        // Sizes are compared by reference, so picking the same object again does nothing, while an
        // equal but separate object reloads.
        if (size == null || size == activity.sizeInfo) {
            return;
        }
        activity.sizeInfo = size;
        activity.tvSize.setText(size.getTitle());
        EventBus.getInstance().post("game_list");
    }
}
