/*
 * On each finger-down it sends null to the platform chooser's callback, and returning true
 * consumes every touch event, so the view's own touch handling never runs.
 */
package com.a3733.gamebox.widget;

import android.view.MotionEvent;
import android.view.View;

class PlatformTypeTouchListener implements View.OnTouchListener {
    final XiaoHaoTradePlatformType platformType;
    PlatformTypeTouchListener(XiaoHaoTradePlatformType platformType) {
        this.platformType = platformType;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (platformType.callback != null)
                platformType.callback.onSelect(null);
        }
        return true;
    }
}
