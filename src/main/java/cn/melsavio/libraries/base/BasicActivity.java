package cn.melsavio.libraries.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Activity that can be closed by dragging it to the right from its left edge (swipe back).
 * While a drag is in progress isDragging() is true, so list widgets can hold back refreshes that
 * would make the sliding page jump.
 */
public abstract class BasicActivity extends BaseBaseActivity {

    /**
     * Width of the left strip, in dp, where a swipe-back drag may start.
     */
    private static final int EDGE_SIZE_DP = 24;
    /**
     * Fraction of the width past which releasing the finger closes the page.
     */
    private static final float CLOSE_FRACTION = 0.35f;

    private boolean isDragging;
    private boolean trackingEdge;
    private float downX;
    private float downY;
    private int touchSlop;
    private int edgeSize;
    private VelocityTracker velocityTracker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (isTranslucent()) {
            // A see-through window lets the page below show while this one slides away.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        super.onCreate(savedInstanceState);
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        edgeSize = (int) (EDGE_SIZE_DP * getResources().getDisplayMetrics().density);
    }

    /**
     * Whether the window is transparent, e.g. for viewers shown over the previous screen.
     */
    protected boolean isTranslucent() {
        return false;
    }

    /**
     * Whether this page can be closed by swiping from its left edge.
     */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * True while the user is dragging the page with a swipe-back gesture.
     */
    public boolean isDragging() {
        return isDragging;
    }

    /**
     * Called once the swipe-back gesture has closed the page, just before finish().
     */
    public void onSlideClosed() {
    }

    private View contentView() {
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        return decor.getChildCount() > 0 ? decor.getChildAt(0) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isSwipeBackEnabled() || isTaskRoot()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                trackingEdge = downX <= edgeSize;
                isDragging = false;
                if (trackingEdge) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!trackingEdge) break;
                if (velocityTracker != null) velocityTracker.addMovement(ev);
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if (!isDragging) {
                    if (dx > touchSlop && Math.abs(dx) > Math.abs(dy) * 2) {
                        isDragging = true;
                        // Children stop handling the gesture once the page starts sliding.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    } else if (Math.abs(dy) > touchSlop) {
                        trackingEdge = false;
                    }
                }
                if (isDragging) {
                    View content = contentView();
                    if (content != null) content.setTranslationX(Math.max(0f, dx));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    finishDrag(ev.getRawX() - downX, ev.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                releaseTracker();
                trackingEdge = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void finishDrag(float dx, boolean released) {
        View content = contentView();
        int width = content != null ? content.getWidth() : 0;
        float velocity = 0f;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            velocity = velocityTracker.getXVelocity();
        }
        releaseTracker();
        trackingEdge = false;
        isDragging = false;
        boolean close = released && width > 0 && (dx > width * CLOSE_FRACTION || velocity > 1500f);
        if (content == null) {
            return;
        }
        if (close) {
            content.animate().translationX(width).setDuration(150).withEndAction(new Runnable() {
                @Override
                public void run() {
                    onSlideClosed();
                    finish();
                    overridePendingTransition(0, 0);
                }
            }).start();
        } else {
            content.animate().translationX(0f).setDuration(150).start();
        }
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
