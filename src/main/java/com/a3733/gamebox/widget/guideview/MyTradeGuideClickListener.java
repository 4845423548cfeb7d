package com.a3733.gamebox.widget.guideview;

import android.view.View;

/**
 * Confirm of the "my trades" guide (also fired by a tap inside its hole): closes the guide.
 */
class MyTradeGuideClickListener implements View.OnClickListener {

    final MyTradeGuideView guideView;

    MyTradeGuideClickListener(MyTradeGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        GuideFinisher.remove(guideView);
    }
}
