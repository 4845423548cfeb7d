/*
 * Keeps the size control in step with the size filter panel. Opening sets the label to "关闭" and
 * rotates the arrow. Closing restores the selected size's title and rotates the arrow back.
 * Choosing a different size stores it and posts "game_list" so the lists reload.
 */
package com.a3733.gamebox.ui.index;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.OnSizeFilterListener;

class SpeedupSizeFilterListener implements OnSizeFilterListener {
    final BtnSpeedupGameListActivity activity;

    SpeedupSizeFilterListener(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.tvSize.setText("关闭");
        // arrow animation while the size filter is open
        Animation anim = AnimationUtils.loadAnimation(activity.context, R.anim.rotate_arrow_open);
        // Fill-after keeps the arrow at the animation's final angle instead of letting it snap
        // back.
        anim.setFillAfter(true);
        activity.ivArrow.startAnimation(anim);
    }

    @Override
    public void onSizeSelected(BeanIdTitle beanIdTitle) {
        // This is a reference comparison. Picking the same BeanIdTitle object posts nothing, while
        // an equal but separate object counts as a change.
        if (activity.selectedSize == beanIdTitle) {
            return;
        }

        activity.selectedSize = beanIdTitle;
        EventBus.getInstance().post("game_list");
    }

    @Override
    public void onHide() {
        activity.tvSize.setText(activity.selectedSize.getTitle());
        // arrow animation back to the closed state
        Animation anim = AnimationUtils.loadAnimation(activity.context, R.anim.rotate_arrow_close);
        // Fill-after keeps the arrow at the closed angle once the animation ends.
        anim.setFillAfter(true);
        activity.ivArrow.startAnimation(anim);
    }
}
