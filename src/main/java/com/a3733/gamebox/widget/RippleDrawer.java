/*
 * Draws one frame of an expanding, fading rounded rectangle over a RippleLayout each time draw is
 * called. expand, radius and alpha live in the instance, so every call advances the ripple by one
 * step.
 */
package com.a3733.gamebox.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class RippleDrawer {

    final RippleLayout layout;
    private float radius;
    private int alpha;
    private int alphaStep; // 透明度步长
    private RectF rect;
    private float expand;
    private float expandStep; // 放大步长

    public RippleDrawer(RippleLayout layout) {
        this.layout = layout;
        radius = layout.radius;
        alpha = 120;
        alphaStep = 1;

        rect = new RectF();
        expandStep = layout.rippleScale;
    }

    /**
     * Returns true once alpha reaches 0. From 120 with a step of 1, that happens on the 120th
     * call, which tells the caller this ripple is done.
     */
    public boolean draw(Canvas canvas, Paint paint) {
        int w = layout.getMeasuredWidth();
        int h = layout.getMeasuredHeight();

        // The rect is the padded content area grown by expand on each side, then clamped to the
        // view bounds. expand is raised only after the rect is built, so the first frame uses 0.
        rect.left = layout.getPaddingLeft() - expand;
        rect.top = layout.getPaddingTop() - expand;
        rect.right = w - layout.getPaddingRight() + expand;
        rect.bottom = h - layout.getPaddingBottom() + expand;

        paint.setAlpha(alpha);
        expand += expandStep;

        if (rect.left < 0) rect.left = 0;
        if (rect.top < 0) rect.top = 0;
        if (rect.right > w) rect.right = w;
        if (rect.bottom > h) rect.bottom = h;

        // The corner radius grows by 0.1 per frame, starting from the layout's radius.
        radius = radius + 0.1f;
        alpha -= alphaStep;
        canvas.drawRoundRect(rect, radius, radius, paint);
        return alpha <= 0;
    }
}
