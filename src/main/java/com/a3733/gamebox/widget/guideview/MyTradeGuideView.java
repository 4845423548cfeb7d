/*
 * A full-screen overlay that adds itself to the activity's content frame on construction and cuts
 * a rectangular hole at the top right, just below the status bar. onLayout places the hole
 * rectangle and its clip path. dispatchDraw skips drawing inside the hole. dispatchTouchEvent
 * treats a press and release that both land inside it as a tap on the confirm button. show() only
 * constructs the overlay, because the constructor does the attaching.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;

public class MyTradeGuideView extends FrameLayout {

    private View confirmButton, arrowView;
    FrameLayout rootFrame;

    /**
     * clipPath and hitRect describe the same rectangle: hitRect is used for touch tests and
     * clipPath for drawing.
     */
    private Path clipPath;
    private RectF hitRect;
    private int statusBarHeight, hitWidth, hitHeight;
    private boolean touchInside, clipSupported = true;

    public MyTradeGuideView(@NonNull Activity activity) {
        super(activity);

        View.inflate(activity, R.layout.layout_guide_myaccount_trade, this);

        rootFrame = activity.findViewById(android.R.id.content);
        rootFrame.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        arrowView = findViewById(R.id.arrowView);
        arrowView.setRotationX(180);
        arrowView.setRotation(-30);

        clipPath = new Path();
        hitRect = new RectF();

        // Before KitKat, a clipPath call with DIFFERENCE is tried on a throwaway Canvas; if it
        // throws, clipSupported becomes false and dispatchDraw draws without the hole.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            try {
                Canvas canvas = new Canvas();
                canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            } catch (Exception e) {
                e.printStackTrace();
                clipSupported = false;
            }
        }

        statusBarHeight = ScreenUtils.getStatusBarHeight(getResources());
        hitWidth = ScreenUtils.dp2px(90);
        hitHeight = ScreenUtils.dp2px(40);
        setClickable(true);

        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new MyTradeGuideClickListener(this));
    }

    public static void show(Activity activity) {
        new MyTradeGuideView(activity);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipSupported) {
            canvas.save();
            // DIFFERENCE removes the path from the clip, so children draw everywhere except inside
            // the hole.
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records whether the press started inside the hole; ACTION_UP counts as a tap
                // only if the release is inside as well.
                touchInside = hitRect.contains(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (touchInside && hitRect.contains(event.getX(), event.getY())) {
                    confirmButton.performClick();
                }
                break;
            default:
                break;
        }
        // Events still reach the children, so the confirm button gets normal touches, but true is
        // returned so the overlay claims every event.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: right=1080 and hitWidth=270 (90dp at 3x) give left 810 and right 1080; with a
        // 72px status bar, top is 72 and bottom is 72+120=192.
        hitRect.left = right - hitWidth;
        hitRect.right = hitRect.left + hitWidth;
        hitRect.top = statusBarHeight;
        hitRect.bottom = hitRect.top + hitHeight;

        clipPath.reset();
        clipPath.addRect(hitRect, Path.Direction.CCW);
    }
}
