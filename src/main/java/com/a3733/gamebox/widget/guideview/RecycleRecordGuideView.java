/*
 * An overlay that adds itself to the activity's content frame and cuts a rounded-rectangle hole
 * near the top-right corner, below the status bar. onLayout places the hit rectangle and builds a
 * matching rounded clip path. dispatchDraw leaves the hole undrawn where clipping works.
 * dispatchTouchEvent clicks the confirm button when a press and its release both land inside the
 * rectangle. show() builds the overlay only while its guide setting is on.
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
import com.a3733.gamebox.helper.AppSettings;

public class RecycleRecordGuideView extends FrameLayout {

    private View confirmButton, arrowView;
    FrameLayout rootFrame;

    private Path clipPath;
    private RectF hitRect;
    /**
     * topOffset holds the status bar height. cornerRadius is used both for the rounded corners
     * and, doubled, as the hole's inset from the right and top edges.
     */
    private int topOffset, hitWidth, hitHeight;
    private float cornerRadius;
    private boolean touchInside, clipSupported = true;

    public RecycleRecordGuideView(@NonNull Activity activity) {
        super(activity);

        View.inflate(activity, R.layout.layout_guide_recycle_record, this);

        rootFrame = activity.findViewById(android.R.id.content);
        rootFrame.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        arrowView = findViewById(R.id.arrowView);
        // The arrow is mirrored horizontally, then rotated.
        arrowView.setRotationY(180);
        arrowView.setRotation(-225);

        clipPath = new Path();
        hitRect = new RectF();

        // A throwaway Canvas probes DIFFERENCE clipping before KitKat; if it throws, dispatchDraw
        // falls back to drawing with no hole.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            try {
                Canvas canvas = new Canvas();
                canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            } catch (Exception e) {
                e.printStackTrace();
                clipSupported = false;
            }
        }

        topOffset = ScreenUtils.getStatusBarHeight(getResources());
        hitWidth = ScreenUtils.dp2px(80);
        hitHeight = ScreenUtils.dp2px(35);
        cornerRadius = ScreenUtils.dp2px(5);
        setClickable(true);

        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new RecycleRecordClickListener(this));
    }

    public static void show(Activity activity) {
        if (AppSettings.getInstance().isShowRecycleRecordGuide()) {
            new RecycleRecordGuideView(activity);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipSupported) {
            canvas.save();
            // Children draw everywhere except inside the rounded rectangle.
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
                // Only a press that starts inside the hole can trigger the confirm click on
                // release.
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
        // Events are still passed to the children, but true claims the whole gesture for the
        // overlay.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: right=1080, hitWidth=240 and cornerRadius=15 give left 1080-240-30=810 and
        // right 1050; with a 72px status bar, top is 72+30=102 and bottom is 102+105=207.
        hitRect.left = right - hitWidth - cornerRadius * 2;
        hitRect.top = topOffset + cornerRadius * 2;
        hitRect.bottom = hitRect.top + hitHeight;
        hitRect.right = hitRect.left + hitWidth;

        clipPath.reset();
        // The eight values are x and y radius pairs for the four corners, all equal.
        clipPath.addRoundRect(hitRect,
                new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius, cornerRadius, cornerRadius},
                Path.Direction.CCW);
    }
}
