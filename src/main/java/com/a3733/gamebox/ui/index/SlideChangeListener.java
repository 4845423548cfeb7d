package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.widget.TouchViewPager;

/**
 * Told how far the new-game pager of TabNewGameIndexFragment has slid, so a host can move its own
 * header along with it.
 */
public interface SlideChangeListener {

    /**
     * The top margin, in pixels, of the fully collapsed pager.
     */
    void setMaxTopMargin(int maxTopMargin);

    void setSlideView(TouchViewPager slideView);

    /**
     * @param rate 1 when collapsed, 0 when fully expanded
     */
    void onSlide(float rate);

    /**
     * The header showing the hot new games, built anew each time the games are set.
     */
    void setHeaderView(View headerView);
}
