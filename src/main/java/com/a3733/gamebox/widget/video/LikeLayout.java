/*
 * Turns touches on this layer into two gestures through one GestureDetector. A confirmed single
 * tap calls onSingleClick. A double tap draws an animated heart at the touch point and calls
 * onLikeListener. The listener is optional and can be set or replaced at any time with
 * setOnListener.
 */
package com.a3733.gamebox.widget.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Layer over a recommended video: a double tap pops a heart where the finger is and reports a
 * like; a single tap is reported as a click (e.g. pause/resume).
 */
public class LikeLayout extends FrameLayout {

    /** Callbacks of {@link LikeLayout}; both are optional. */
    public interface OnLikeListener {
        default void onLikeListener() {
        }

        default void onSingleClick() {
        }
    }

    private OnLikeListener listener;
    private final GestureDetector detector;
    private final int heartSize;

    public LikeLayout(Context context) {
        this(context, null);
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        heartSize = (int) (90 * getResources().getDisplayMetrics().density);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The down event must be claimed so the detector receives the rest of the gesture.
                // Returning false here would stop taps and double taps from being seen.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only after the double-tap timeout passes without a second tap, so a
                // double tap never also counts as a single click.
                if (listener != null) {
                    listener.onSingleClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (listener != null) {
                    listener.onLikeListener();
                }
                return true;
            }
        });
    }

    public void setOnListener(OnLikeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    private void showHeart(float x, float y) {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(android.R.drawable.btn_star_big_on);
        LayoutParams lp = new LayoutParams(heartSize, heartSize);
        // The heart is centred on the finger horizontally, with its bottom edge at the finger. For
        // a 90 dp heart at density 2 (180 px) and a tap at x 400, y 600, the margins come out as
        // 310 and 420.
        lp.leftMargin = (int) x - heartSize / 2;
        lp.topMargin = (int) y - heartSize;
        addView(heart, lp);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "scaleX", 0.6f, 1.2f, 1f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.6f, 1.2f, 1f),
                ObjectAnimator.ofFloat(heart, "translationY", 0f, -heartSize),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 1f, 0f));
        set.setDuration(700);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each heart is a new ImageView, and removing it at the end keeps repeated likes
                // from piling up views.
                removeView(heart);
            }
        });
        set.start();
    }
}
