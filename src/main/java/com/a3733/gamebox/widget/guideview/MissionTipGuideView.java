/*
 * The same hole-and-arrow overlay as MissionGuideView, shown under its own settings flag. At
 * construction, the layout's tip view gets a gesture image background and a runnable posted to it.
 * The hole and the touch circle share one centre, the anchor's middle, and one radius, half the
 * anchor's larger side, so the tap target matches the drawn hole. A tap that starts and ends in
 * that circle clicks the skip button.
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
import com.a3733.gamebox.data.GuideSettings;
import com.a3733.gamebox.ui.MainActivity;

public class MissionTipGuideView extends FrameLayout {

    private boolean clipSupported = true;
    private View maskButton;
    private View arrowView;
    private Path holePath;
    private int touchCenterX, touchCenterY;
    private int touchRadius;
    private boolean touchInCircle;

    /**
     * This is the llMissionTip view from the inflated layout. It gets the gesture background and
     * the posted TipPostRunnable.
     */
    View targetView;
    FrameLayout rootContainer;  // content根节点

    public MissionTipGuideView(@NonNull Activity activity) {
        super(activity);
        View.inflate(activity, R.layout.layout_guide_mission_calcify, this);
        rootContainer = activity.findViewById(android.R.id.content);
        rootContainer.addView(this, -1, -1);
        arrowView = findViewById(R.id.imgArrow);
        arrowView.setRotation(180);
        targetView = findViewById(R.id.llMissionTip);
        targetView.setBackgroundResource(R.drawable.im_gesture_05);
        // Posting delays the runnable until after the work already queued on the tip view.
        targetView.post(new TipPostRunnable(this));

        holePath = new Path();

        // 防止不支持幻影clip的崩溃
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                try {
                    new Canvas().clipPath(holePath, Region.Op.DIFFERENCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    clipSupported = false;
                }
            }
        } else {
            clipSupported = false;
        }

        // 防止点击到下面
        setClickable(true);

        maskButton = findViewById(R.id.btnSkip);
        maskButton.setOnClickListener(new TipClickListener(this));
    }

    public static MissionTipGuideView show(Activity activity, View at) {
        // If the tip flag is off or the anchor is missing, nothing is built and null is returned.
        // Otherwise the overlay is already attached, though hidden, when it is returned.
        if (GuideSettings.getInstance().isShowMissionTipGuide()) {
            if (at == null) {
                return null;
            }

            MissionTipGuideView tipGuideView = new MissionTipGuideView(activity);
            tipGuideView.setVisibility(GONE);
            at.post(new TipShowPostRunnable(tipGuideView, at));
            return tipGuideView;
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipSupported) { // 挖洞
            canvas.save();
            // DIFFERENCE removes the circle from the clip, so children are not drawn inside it.
            // With the empty path used before setViewAt, nothing is removed.
            canvas.clipPath(holePath, Region.Op.DIFFERENCE);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is recorded here, and the up must also fall within touchRadius
                // for the skip click to fire.
                touchInCircle = ScreenUtils.distance(new PointF(touchCenterX, touchCenterY),
                        new PointF(ev.getX(), ev.getY())) <= touchRadius;
                break;
            case MotionEvent.ACTION_UP:
                if (touchInCircle && ScreenUtils.distance(new PointF(touchCenterX, touchCenterY),
                        new PointF(ev.getX(), ev.getY())) <=
                        touchRadius) {
                    maskButton.performClick();
                }
                break;
            default:
                break;
        }
        // The children still receive the event, but returning true keeps every gesture inside this
        // overlay.
        super.dispatchTouchEvent(ev);
        return true;
    }

    public void setViewAt(View at) {
        int[] loc = new int[2];
        at.getLocationOnScreen(loc);
        int width = at.getWidth();
        int height = at.getHeight();

        touchRadius = Math.max(width, height) / 2;
        // Example: an anchor at (40, 500) sized 200×80 gives centre (140, 540), a drawn hole
        // radius of 100 and a touch radius of 100. Taps anywhere inside the drawn hole
        // count.
        touchCenterX = loc[0] + width / 2;
        touchCenterY = loc[1] + height / 2;
        holePath.reset();
        holePath.addCircle(touchCenterX, touchCenterY, Math.max(width, height) / 2, Path.Direction.CCW);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        layoutParams.leftMargin = loc[0] - ScreenUtils.dp2px(25);
        // With a screen height of 1920 and an anchor top of 1800, bottomMargin is 120 px plus 5dp.
        layoutParams.bottomMargin = getResources().getDisplayMetrics().heightPixels - loc[1] + ScreenUtils.dp2px(5);
        arrowView.setLayoutParams(layoutParams);

        // This redraws with the new hole. The context must be a MainActivity for the cast below.
        invalidate();

        ((MainActivity) getContext()).setDispatchBack(true);
    }

}
