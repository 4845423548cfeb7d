/*
 * Sends null to the list's callback on each finger-down, and returning false leaves the touch
 * unconsumed so the view still gets its normal touch handling.
 */
package com.a3733.gamebox.widget;

import android.view.MotionEvent;
import android.view.View;

class ListViewTouchListener implements View.OnTouchListener {
    final XiaoHaoTradeListView listView;
    ListViewTouchListener(XiaoHaoTradeListView listView) {
        this.listView = listView;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (listView.callback != null)
                listView.callback.onSelect(null);
        }
        return false;
    }
}
