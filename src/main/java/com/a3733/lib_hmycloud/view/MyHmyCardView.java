package com.a3733.lib_hmycloud.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/**
 * The cloud library's card: a CardView (rounded corners, elevation) that the layouts place by its
 * own name.
 */
public class MyHmyCardView extends CardView {

    public MyHmyCardView(Context context) {
        super(context);
    }

    public MyHmyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHmyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
