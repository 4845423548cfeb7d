/*
 * Clips a FrameLayout, background and children alike, to a rounded rectangle. setRadius fills the
 * radii array and rebuilds clipPath at the current size, and onSizeChanged rebuilds it for each
 * new size. draw and dispatchDraw clip the canvas to that path only while rounded is set, so
 * all-zero radii draw unclipped.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose children are clipped to rounded corners (e.g. the blurred strip of a banner).
 */
public class RadiusFrameLayout extends FrameLayout {

    /**
     * Uses the Path.addRoundRect layout of an x and y radius pair per corner, clockwise from
     * top-left, so each corner gets a circular arc.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private boolean rounded;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Same radius, in px, for all four corners. */
    public void setRadius(float radius) {
        setRadius(radius, radius, radius, radius);
    }

    /** Corner radii in px: top-left, top-right, bottom-right, bottom-left. */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        // Any positive corner turns clipping on; if all four are zero or negative, both draw paths
        // skip the clip and the save/restore.
        rounded = topLeft > 0 || topRight > 0 || bottomRight > 0 || bottomLeft > 0;
        // Before the first layout, getWidth and getHeight are 0 and give an empty path;
        // onSizeChanged rebuilds it once the real size is known.
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        clipPath.reset();
        bounds.set(0, 0, w, h);
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!rounded) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!rounded) {
            super.draw(canvas);
            return;
        }
        // The background is clipped as well, not only the children.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
