package com.a3733.gamebox.ui.game;

import android.support.design.widget.AppBarLayout;

import com.a3733.gamebox.app.PanelState;

/**
 * Keeps GameDetailActivity's app bar state (expanded, collapsed or in between) and fades the top
 * block out as the bar collapses.
 */
class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final GameDetailActivity activity;

    AppBarOffsetListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        int offset = Math.abs(verticalOffset);
        if (offset == 0) {
            activity.appBarState = PanelState.EXPANDED;
        } else if (offset >= range) {
            activity.appBarState = PanelState.COLLAPSED;
        } else {
            activity.appBarState = PanelState.INTERMEDIATE;
        }
        if (range > 0) {
            activity.layoutTop.setAlpha(1.0f - (float) offset / range);
        }
    }
}
