package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.OnSizeSelectedListener;

/**
 * Size filter of TabSpeedupFragment: the arrow turns while it is open, and a chosen size reloads the lists.
 */
class SizeSelectedListener implements OnSizeSelectedListener {

    final TabSpeedupFragment fragment;

    SizeSelectedListener(TabSpeedupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        fragment.tvSize.setText("关闭");
        fragment.ivArrow.animate().rotation(180).setDuration(200).start();
    }

    @Override
    public void onHide() {
        fragment.tvSize.setText(fragment.selectedTitle == null ? "大小" : fragment.selectedTitle.getTitle());
        fragment.ivArrow.animate().rotation(0).setDuration(200).start();
    }

    public void onSizeSelected(BeanIdTitle size) {
        if (size == null || size == fragment.selectedTitle) {
            return;
        }
        fragment.selectedTitle = size;
        fragment.tvSize.setText(size.getTitle());
        // The shown list reloads now; the others compare the size when they are shown.
        EventBus.getInstance().post("speedup_list");
    }
}
