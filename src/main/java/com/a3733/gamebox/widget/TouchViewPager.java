package com.a3733.gamebox.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that can hold touches back from its pages ({@link #setDispatchTouch(false)}): the
 * pager then takes every gesture itself without paging, so only its OnTouchListener (the host
 * dragging the pager up and down) sees it.
 */
public class TouchViewPager extends ViewPager {

    private boolean dispatchTouch = true;

    public TouchViewPager(Context context) {
        super(context);
    }

    public TouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDispatchTouch(boolean dispatchTouch) {
        this.dispatchTouch = dispatchTouch;
    }

    public boolean isDispatchTouch() {
        return dispatchTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dispatchTouch) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dispatchTouch) {
            // Consumed without paging.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
