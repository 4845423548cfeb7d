/*
 * A tutorial overlay for MainActivity that draws its layout over the screen except for a circular
 * hole at an anchor view, with an arrow placed near the anchor. show creates the overlay hidden
 * and posts work to the anchor. setViewAt measures the anchor, builds the hole and the touch
 * circle from it, and moves the arrow. A tap that starts and ends inside the circle becomes a
 * click on the skip button, and every touch is taken by the overlay.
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

public class MissionGuideView extends FrameLayout {

    /**
     * This is set to false when path clipping cannot be used, and the overlay is then drawn with
     * no hole.
     */
    private boolean clipSupported = true;
    private View maskButton;
    private View arrowView;
    private Path holePath;
    private int touchCenterX, touchCenterY;
    private int touchRadius;
    private boolean touchInCircle;

    FrameLayout rootContainer;  // content根节点

    public MissionGuideView(@NonNull Activity activity) {
        super(activity);
        View.inflate(activity, R.layout.layout_guide_mission_calcify, this);
        rootContainer = activity.findViewById(android.R.id.content);
        // The -1 sizes are MATCH_PARENT, so the overlay covers the whole content area.
        rootContainer.addView(this, -1, -1);
        arrowView = findViewById(R.id.imgArrow);
        arrowView.setRotation(180);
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
        maskButton.setOnClickListener(new MaskClickListener(this));
    }

    public static MissionGuideView show(Activity activity, View at) {
        // If the flag is off or there is no anchor, nothing is created and null is returned.
        if (GuideSettings.getInstance().isShowMissionGuide()) {
            if (at == null) {
                return null;
            }

            MissionGuideView missionGuideView = new MissionGuideView(activity);
            // The overlay starts hidden. The runnable posted to the anchor runs after the work
            // already queued on it.
            missionGuideView.setVisibility(GONE);
            at.post(new ShowPostRunnable(missionGuideView, at));
            return missionGuideView;
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipSupported) { // 挖洞
            canvas.save();
            // DIFFERENCE removes the circle from the clip, so no child is drawn inside it. Before
            // setViewAt the path is empty and nothing is removed.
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
                // Only the two end points are checked, so a drag that leaves the circle and comes
                // back still counts as a tap.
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
        // The children still get the event, but returning true claims every gesture for this
        // overlay.
        super.dispatchTouchEvent(ev);
        return true;
    }

    public void setViewAt(View at) {
        int[] loc = new int[2];
        at.getLocationOnScreen(loc);
        int width = at.getWidth();
        int height = at.getHeight();

        // For example, an anchor at (40, 500) sized 90×60 gives a radius of 30 and a centre of
        // (70, 520), a third of the way across and down.
        touchRadius = height / 2;
        touchCenterX = loc[0] + width / 3;
        touchCenterY = loc[1] + height / 3;
        holePath.reset();
        holePath.addCircle(touchCenterX, touchCenterY, touchRadius, Path.Direction.CCW);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        layoutParams.leftMargin = loc[0] - ScreenUtils.dp2px(25);
        // With a screen height of 1920 and an anchor top of 1800, bottomMargin is 120 px plus 5dp.
        layoutParams.bottomMargin = getResources().getDisplayMetrics().heightPixels - loc[1] + ScreenUtils.dp2px(5);
        arrowView.setLayoutParams(layoutParams);

        // This redraws so the new hole appears. The context must be a MainActivity for the cast
        // that follows.
        invalidate();

        ((MainActivity) getContext()).setDispatchBack(true);
    }

}
