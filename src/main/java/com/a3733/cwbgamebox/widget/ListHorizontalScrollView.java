package com.a3733.cwbgamebox.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A horizontal strip of a list row (tags, info). It scrolls on a drag, and a tap on it counts as
 * a click of the strip, so the row can forward it (a plain HorizontalScrollView swallows taps).
 */
public class ListHorizontalScrollView extends HorizontalScrollView {

    private final GestureDetector tapDetector;

    public ListHorizontalScrollView(Context context) {
        this(context, null);
    }

    public ListHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
