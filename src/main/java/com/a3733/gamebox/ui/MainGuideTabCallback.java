/*
 * Guide listener that checks rbTab2 on the main activity once the trade guide finishes, selecting
 * that tab.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.widget.guideview.TradeGuideListener;

class MainGuideTabCallback implements TradeGuideListener {
    final MainActivity mainActivity;

    MainGuideTabCallback(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onGuideFinished() {
        mainActivity.rbTab2.setChecked(true);
    }
}
