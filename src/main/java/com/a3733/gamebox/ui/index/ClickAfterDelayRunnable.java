/*
 * Replays a tap on the new-game pager of TabNewGameIndexFragment at the stored coordinates by
 * dispatching a down and an up event. It does nothing when the pager is gone.
 */
package com.a3733.gamebox.ui.index;

import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Replays a tap on the collapsed new-game pager once it has expanded, so the tapped row opens.
 */
class ClickAfterDelayRunnable implements Runnable {

    final TabNewGameIndexFragment fragment;
    final float x;
    final float y;

    ClickAfterDelayRunnable(TabNewGameIndexFragment fragment, float x, float y) {
        this.fragment = fragment;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        // The runnable may run after the pager is released; a null pager ends it.
        if (fragment.viewPager == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event is timed 50 ms after the down, both at the same point, so the pair reads as
        // a short tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        fragment.viewPager.dispatchTouchEvent(down);
        fragment.viewPager.dispatchTouchEvent(up);
        // Both events are recycled after dispatch, since they were obtained from the shared pool.
        down.recycle();
        up.recycle();
    }
}
