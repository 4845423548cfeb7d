/*
 * Lays a full-screen guide overlay over an activity's content frame: construct it with the
 * activity, fill it via setLayoutRes, optionally set a finish listener, then call show to attach
 * it. The setters return this so calls can be chained.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.a3733.gamebox.R;

public class GuideView extends FrameLayout {

    FrameLayout contentLayout;

    OnGuideFinishedListener onGuideFinishedListener;

    public GuideView(Activity context) {
        super(context);
        init(context);
    }

    public GuideView(Activity context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuideView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Activity context) {
        // Cached once here so show can attach to this frame later.
        contentLayout = (FrameLayout) context.findViewById(android.R.id.content);
        // Clickable so the overlay consumes taps and views beneath it don't receive them.
        setClickable(true);
    }

    public GuideView setLayoutRes(@LayoutRes int layoutRes) {
        // With this as root, the layout's views become children and this view is returned.
        View inflate = View.inflate(getContext(), layoutRes, this);
        // The layout must contain a view with id btnGuideFinished.
        inflate.findViewById(R.id.btnGuideFinished).setOnClickListener(new GuideClickListener(this));
        return this;
    }

    public GuideView setOnGuideFinishedListener(OnGuideFinishedListener listener) {
        onGuideFinishedListener = listener;
        return this;
    }

    public void show() {
        contentLayout.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

}
