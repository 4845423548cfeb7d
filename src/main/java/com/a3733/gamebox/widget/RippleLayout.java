/*
 * A FrameLayout that paints a filled rounded rectangle and expanding ripples behind its children.
 * Each draw pass lets every RippleDrawer paint itself and drops those that report they are done.
 * It then fills the padded area and adds a new ripple once 1200 ms have passed since the last one.
 * While running, it schedules the next pass in 20 ms, which keeps the animation going. start
 * begins that loop; reverse stops it and clears the ripples.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import cn.melsavio.libraries.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RippleLayout extends FrameLayout {

    float rippleScale = 0.6f;

    private List<RippleDrawer> ripples;
    private long lastRippleTime;
    private Paint paint;

    private boolean running = false;

    float radius;
    private RectF rect;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xff5cb5f3);
        radius = ScreenUtils.dpToPx(5);
        rect = new RectF();
        ripples = new ArrayList<>();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int min = Math.min(dm.widthPixels, dm.heightPixels);

        // Scales with the smaller screen side: 1080 px gives 0.8, 720 px gives about 0.53.
        rippleScale = (min / 1080f) * 0.8f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Iterator<RippleDrawer> iterator = ripples.iterator();
        while (iterator.hasNext()) {
            RippleDrawer ripple = iterator.next();
            // a ripple that has finished is dropped
            if (ripple.draw(canvas, paint)) {
                iterator.remove();
            }
        }
        rect.left = getPaddingLeft();
        rect.top = getPaddingTop();
        rect.right = getMeasuredWidth() - getPaddingRight();
        rect.bottom = getMeasuredHeight() - getPaddingBottom();
        // The same paint goes to every ripple, so alpha is reset to opaque before the rectangle is
        // drawn.
        paint.setAlpha(0xff);
        canvas.drawRoundRect(rect, radius, radius, paint);

        if (System.currentTimeMillis() - lastRippleTime >= 1200) {
            lastRippleTime = System.currentTimeMillis();
            ripples.add(new RippleDrawer(this));
        }
        if (running) {
            postInvalidateDelayed(20);
        }
        super.dispatchDraw(canvas);
    }

    public void reverse() {
        running = false;
        ripples.clear();
        // With lastRippleTime at 0, the next draw adds a ripple at once.
        lastRippleTime = 0;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setRadius(float _radius) {
        radius = _radius;
    }

    public void start() {
        if (!running) {
            // Posting only when stopped avoids starting a second 20 ms invalidate chain.
            postInvalidateDelayed(20);
        }
        running = true;
    }

}
