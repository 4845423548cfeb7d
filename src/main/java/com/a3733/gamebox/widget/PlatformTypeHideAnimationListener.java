/*
 * Sets the platform chooser to GONE at the end of its animation, so it stays visible until the
 * animation has finished; the start and repeat callbacks are left empty.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.view.animation.Animation;

class PlatformTypeHideAnimationListener implements Animation.AnimationListener {
    final XiaoHaoTradePlatformType platformType;
    PlatformTypeHideAnimationListener(XiaoHaoTradePlatformType platformType) {
        this.platformType = platformType;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        platformType.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
