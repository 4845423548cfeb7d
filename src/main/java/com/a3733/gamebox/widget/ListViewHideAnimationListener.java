/*
 * Hides the list view with GONE when its animation finishes, keeping it on screen for the full run
 * of the animation; the start and repeat events do nothing.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.view.animation.Animation;

class ListViewHideAnimationListener implements Animation.AnimationListener {
    final XiaoHaoTradeListView listView;
    ListViewHideAnimationListener(XiaoHaoTradeListView listView) {
        this.listView = listView;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        listView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
