/*
 * An overlay with a fixed-size circular hole near the bottom edge, placed at three tenths of the
 * width. A press and release inside the circle remove the overlay, turn the guide setting off and
 * notify the listener. dispatchTouchEvent never forwards events to the children, so views inside
 * the overlay get no touches. show() builds the overlay only while the setting is on.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;

public class TradeGuideView extends FrameLayout {

    /**
     * Holds the view with id arrowView; onLayout sets its x position.
     */
    private View targetView;
    private FrameLayout rootFrame;

    private Path clipPath;
    private int centerX, centerY, radius;
    private boolean touchInside, clipSupported = true;

    private TradeGuideListener listener;

    public TradeGuideView(@NonNull Activity activity, TradeGuideListener listener) {
        super(activity);

        View.inflate(activity, R.layout.layout_guide_trade, this);

        rootFrame = activity.findViewById(android.R.id.content);
        rootFrame.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        targetView = findViewById(R.id.arrowView);

        clipPath = new Path();
        // The hole radius is fixed at 23dp; only the centre depends on layout.
        radius = ScreenUtils.dp2px(23);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            try {
                Canvas canvas = new Canvas();
                canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            } catch (Exception e) {
                e.printStackTrace();
                clipSupported = false;
            }
        }

        setClickable(true);

        this.listener = listener;
    }

    public static void show(Activity activity, TradeGuideListener listener) {
        if (AppSettings.getInstance().isShowTradeGuide()) {
            new TradeGuideView(activity, listener);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipSupported) {
            canvas.save();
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
                // The test uses strict <, so a touch exactly on the rim misses.
                touchInside = ScreenUtils.distance(new PointF(centerX, centerY),
                        new PointF(event.getX(), event.getY())) < radius;
                break;
            case MotionEvent.ACTION_UP:
                if (touchInside &&
                        ScreenUtils.distance(new PointF(centerX, centerY),
                                new PointF(event.getX(), event.getY())) < radius) {
                    // Removing the overlay from rootFrame detaches it, and clearing the setting
                    // stops show() from building it again.
                    rootFrame.removeView(this);
                    AppSettings.getInstance().setShowTradeGuide(false);

                    if (listener != null)
                        listener.onGuideFinished();
                }
                break;
        }
        // Every event is consumed here without reaching the children.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The arrow is moved only while its x is still 0, so later layouts keep its first position
        // unless that position is 0.
        if (targetView.getX() == 0) {
            targetView.setX(right / 5 + right / 10 + radius);
        }

        // Example: right=1080 and radius=69 (23dp at 3x) give centerX 216+108=324 and centerY
        // bottom-69; the arrow's x becomes 324+69=393, the circle's right edge. Integer division
        // truncates each term.
        centerX = right / 5 + right / 10;
        centerY = bottom - radius;

        clipPath.reset();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CCW);
    }
}
