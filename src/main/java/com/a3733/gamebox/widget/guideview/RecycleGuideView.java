/*
 * An overlay, added to the content frame, that cuts a circular hole over a target view, points an
 * arrow at it and treats a tap inside the circle as a confirm click. show() creates it hidden, and
 * only when the setting allows, then posts a runnable on the target view. setViewAt derives the
 * circle and the arrow position from the target's on-screen location and size, so it needs a
 * target that has already been laid out. Until setViewAt runs, clipPath is empty and centerX,
 * centerY and radius are 0, so there is no hole and no tap area.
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
import android.widget.RelativeLayout;

import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.MainActivity;

public class RecycleGuideView extends FrameLayout {

    private View confirmButton, arrowView, targetView;
    FrameLayout rootFrame;

    private Path clipPath;
    private int centerX, centerY, radius;
    private boolean touchInside, clipSupported = true;

    public RecycleGuideView(@NonNull Activity activity) {
        super(activity);

        View.inflate(activity, R.layout.layout_guide_recycle, this);

        rootFrame = activity.findViewById(android.R.id.content);
        rootFrame.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        arrowView = findViewById(R.id.arrowView);
        arrowView.setRotation(180);

        clipPath = new Path();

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

        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new RecycleGuideClickListener(this));
    }

    /**
     * Returns null when the guide is turned off or the target is null; otherwise it returns the
     * still-hidden overlay.
     */
    public static RecycleGuideView show(Activity activity, View targetView) {
        if (AppSettings.getInstance().isShowRecycleGuide()) {
            if (targetView == null) {
                return null;
            }
            RecycleGuideView guideView = new RecycleGuideView(activity);
            guideView.setVisibility(GONE); // 先隐藏自己
            // post runs the runnable later on the UI thread, after show() has returned.
            targetView.post(new RecycleGuidePostRunnable(guideView, targetView));
            return guideView;
        }
        return null;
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
                // The test uses <=, so a touch exactly on the rim still counts as inside the
                // circle.
                touchInside = ScreenUtils.distance(new PointF(centerX, centerY),
                        new PointF(event.getX(), event.getY())) <= radius;
                break;
            case MotionEvent.ACTION_UP:
                if (touchInside &&
                        ScreenUtils.distance(new PointF(centerX, centerY),
                                new PointF(event.getX(), event.getY())) <= radius) {
                    confirmButton.performClick();
                }
                break;
            default:
                break;
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    /**
     * Stores the target, rebuilds the circular hole and arrow margins from its position, and then
     * redraws.
     */
    public void setViewAt(View view) {
        targetView = view;

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int width = view.getWidth();
        int height = view.getHeight();

        // Example: a 150x120 target at (100, 1800) with dp2px(5)=15 gives radius 60, centerX
        // 100+50+15=165 and centerY 1800+40+15=1855.
        radius = height / 2;
        centerX = location[0] + width / 3 + ScreenUtils.dp2px(5);
        centerY = location[1] + height / 3 + ScreenUtils.dp2px(5);

        clipPath.reset();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CCW);

        RelativeLayout.LayoutParams arrowViewLp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // The arrow starts 25dp left of the target. Because bottomMargin is measured up from the
        // bottom, screen height minus the target's top plus 5dp puts the arrow's bottom 5dp above
        // the target. The cast needs the arrow's parent to be a RelativeLayout.
        arrowViewLp.leftMargin = location[0] - ScreenUtils.dp2px(25);
        arrowViewLp.bottomMargin = getResources().getDisplayMetrics().heightPixels - location[1] + ScreenUtils.dp2px(5);
        arrowView.setLayoutParams(arrowViewLp);

        // invalidate redraws with the new hole. The next line's cast needs the overlay's context
        // to be a MainActivity, or it throws ClassCastException.
        invalidate();
        ((MainActivity) getContext()).setDispatchBack(true);
    }
}
