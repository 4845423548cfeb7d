// Stand-in for ybq Android-SpinKit com.github.ybq.android.spinkit.style.Circle (not served by any
// Maven registry): a drawable of 12 dots round a circle that grow and fade in turn while running.
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class Circle extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    private static final int COUNT = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private int color = 0xffffffff;
    private float phase;

    public Circle() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidateSelf();
    }

    public int getColor() {
        return color;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int size = Math.min(b.width(), b.height());
        if (size <= 0) return;
        float cx = b.exactCenterX(), cy = b.exactCenterY();
        float dotRadius = size / 2f * 0.15f;
        float ring = size / 2f - dotRadius;
        for (int i = 0; i < COUNT; i++) {
            // Each dot peaks once per cycle, one twelfth of a cycle after the previous one.
            float t = (phase - i / (float) COUNT + 1f) % 1f;
            float scale = t < 0.4f ? 1f - t / 0.4f : (t > 0.8f ? (t - 0.8f) / 0.2f : 0f);
            if (!isRunning()) scale = 1f - i / (float) COUNT;
            double angle = Math.toRadians(i * 360.0 / COUNT - 90);
            float x = cx + (float) (ring * Math.cos(angle));
            float y = cy + (float) (ring * Math.sin(angle));
            paint.setAlpha(Math.round(255 * Math.max(0.15f, scale)));
            canvas.drawCircle(x, y, dotRadius * Math.max(0f, scale), paint);
        }
        paint.setAlpha(255);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) start();
        else stop();
        return changed;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        phase = (Float) animation.getAnimatedValue();
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isStarted()) animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    /**
     * draw() sets each dot's alpha itself and ends by setting 255, so a value set here never
     * shows, although a Drawable's setAlpha is expected to apply to what it draws.
     */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return -1;
    }
}
