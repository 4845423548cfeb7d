/*
 * A full-screen overlay over an activity's content FrameLayout. A guide layout is inflated into it
 * with setLayoutRes, a finish listener can be stored, and show adds the overlay at full size.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.a3733.gamebox.R;

public class GuideView extends FrameLayout {

    OnGuideFinishedListener finishedListener;
    FrameLayout contentView;

    public GuideView(Activity activity) {
        super(activity);
        attachToActivity(activity);
    }

    public GuideView(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
        attachToActivity(activity);
    }

    public GuideView(Activity activity, AttributeSet attrs,
                     int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        attachToActivity(activity);
    }

    private void attachToActivity(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        // Because the overlay is clickable, it takes taps so the views underneath do not get them.
        setClickable(true);
    }

    public GuideView setLayoutRes(@LayoutRes int layoutRes) {
        View view = View.inflate(getContext(), layoutRes, this);
        // Any layout passed here needs a btnSkip view, whose click goes to a SkipClickListener
        // holding this overlay.
        view.findViewById(R.id.btnSkip).setOnClickListener(new SkipClickListener(this));
        return this;
    }

    public GuideView setOnGuideFinishedListener(OnGuideFinishedListener listener) {
        finishedListener = listener;
        return this;
    }

    public void show() {
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // A second call throws, because the view already has a parent.
        contentView.addView(this, layoutParams);
    }

}
