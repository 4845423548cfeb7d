/*
 * An image view that reveals itself through a growing circular clip centred on a chosen point. An
 * animator drives radius from 0 up to maxRadius, the distance to the corner opposite that point.
 * setPosition reads getWidth and getHeight, so it must run after layout, and it must run before
 * start() because start() animates up to maxRadius. draw() clips to the circle until radius
 * reaches maxRadius and then draws the image unclipped.
 */
package com.a3733.gamebox.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import cn.melsavio.libraries.util.ScreenUtils;

public class PipeImageView extends AppCompatImageView {

    /**
     * Created by start() and never cleared in this class, so every call to start() after the first
     * returns at once.
     */
    ValueAnimator animator;
    private Path clipPath;

    private float centerX;
    private float centerY;
    float radius;

    float maxRadius;
    private long duration = 500;
    private boolean started;

    ConfirmCallback animationListener;

    public PipeImageView(Context context) {
        super(context);
        clipPath = new Path();
    }

    public PipeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        clipPath = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        // Before setPosition both radius and maxRadius are 0, so the image draws unclipped.
        if (radius >= maxRadius) {
            super.draw(canvas);
            return;
        }

        clipPath.reset();
        canvas.save();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CCW);
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnAnimationListener(ConfirmCallback l) {
        animationListener = l;
    }

    public void setPosition(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;

        int w = getWidth();
        int h = getHeight();

        PointF cePf = new PointF(centerX, centerY);
        PointF acPf;
        // Picks the corner opposite the centre's quadrant. Example: w=200, h=100 and centre
        // (150,80) lie below and right of the middle, so the corner is (0,0) and maxRadius is the
        // distance from (150,80) to (0,0).
        if (centerY > h / 2) {
            acPf = centerX > (w / 2) ? new PointF(0f, 0f) : new PointF((float) w, 0f);
        } else {
            acPf = centerX > (w / 2) ? new PointF(0f, (float) h) : new PointF((float) w, (float) h);
        }
        maxRadius = ScreenUtils.distance(cePf, acPf);
    }

    public void setPosition(View centerCircleView) {
        int[] location = new int[2];
        centerCircleView.getLocationOnScreen(location);
        int w = centerCircleView.getWidth();
        int h = centerCircleView.getHeight();

        // Passes the other view's centre in screen coordinates, while draw() clips in this view's
        // own coordinates.
        setPosition(location[0] + w / 2, location[1] + h / 2);
    }

    public void start() {
        if (animator != null) return;

        radius = 0;
        animator = ValueAnimator.ofFloat(0, maxRadius);
        animator.setDuration(duration);
        animator.addUpdateListener(new PipeAnimatorUpdateListener(this));
        animator.addListener(new PipeAnimatorListener(this));
        animator.start();

        // The listener is called right after the animation starts, not when it ends.
        if (animationListener != null) {
            animationListener.onConfirm();
        }
    }

    /**
     * The started flag lets this reach start() at most once per instance.
     */
    public void startInFirstTime() {
        if (started) return;
        started = true;
        start();
    }

}
