/*
 * Animation listener that sets the chooser to GONE once its animation ends, so the view stays
 * visible and laid out while the animation plays; start and repeat are ignored.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.view.animation.Animation;

class ChooseTypeHideAnimationListener implements Animation.AnimationListener {
    final XiaoHaoTradeChooseType chooseType;
    ChooseTypeHideAnimationListener(XiaoHaoTradeChooseType chooseType) {
        this.chooseType = chooseType;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        chooseType.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
