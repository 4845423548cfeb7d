/*
 * On each finger-down it sends null to the chooser's callback, unlike the click handlers' empty
 * string, and returning true consumes every touch so the view's own touch handling is skipped.
 */
package com.a3733.gamebox.widget;

import android.view.MotionEvent;
import android.view.View;

class ChooseTypeTouchListener implements View.OnTouchListener {
    final XiaoHaoTradeChooseType chooseType;
    ChooseTypeTouchListener(XiaoHaoTradeChooseType chooseType) {
        this.chooseType = chooseType;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (chooseType.callback != null)
                chooseType.callback.onSelect(null);
        }
        return true;
    }
}
