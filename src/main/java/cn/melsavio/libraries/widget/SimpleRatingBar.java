/*
 * Draws five stars side by side and holds a rating from 0 to 5. onDraw paints every star grey,
 * then repaints it in the fill colour clipped to the fraction of the star the rating covers.
 * Touches map the x position to a whole star count and go through the same clamping setter as
 * setRating(), which redraws and notifies the listener only when the value changes. Star size
 * starts at 24dp with 4dp gaps and is rescaled in onSizeChanged to fit the view's actual size.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five drawn stars, rated in whole stars by tapping or dragging; setRating accepts
 * fractions and fills stars partly.
 */
public class SimpleRatingBar extends View {

    private static final int NUM_STARS = 5;

    /**
     * Always within 0..NUM_STARS once set through setRatingInternal.
     */
    private float rating;
    private boolean indicator;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float starSize;
    private float starSpacing;
    private OnRatingChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 24 * density;
        starSpacing = 4 * density;
        fillPaint.setColor(0xffffb400);
        fillPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(0xffdddddd);
        emptyPaint.setStyle(Paint.Style.FILL);
    }

    public float getRating() {
        return rating;
    }

    /**
     * Clamped to 0..5.
     */
    public void setRating(float rating) {
        setRatingInternal(rating, false);
    }

    /**
     * An indicator only shows its rating and ignores touches.
     */
    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setOnRatingBarChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void setRatingInternal(float value, boolean fromUser) {
        value = Math.max(0f, Math.min(NUM_STARS, value));
        // An unchanged value neither redraws nor notifies, so dragging within one star reports
        // only once.
        if (value == rating) return;
        rating = value;
        invalidate();
        if (listener != null) {
            // Also reached from setRating(), with fromUser false.
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural width with the defaults is 5 × 24 + 4 × 4 = 136dp plus padding.
        int w = (int) (NUM_STARS * starSize + (NUM_STARS - 1) * starSpacing) + getPaddingLeft() + getPaddingRight();
        int h = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float availW = w - getPaddingLeft() - getPaddingRight();
        float availH = h - getPaddingTop() - getPaddingBottom();
        // Stars shrink to fit a smaller view, keeping the spacing ratio.
        float size = Math.min(availH, availW / (NUM_STARS + (NUM_STARS - 1) * 1f / 6f));
        // The min() above takes the largest star that fits both the height and the width, the
        // width holding five stars and four gaps of a sixth of a star; e.g. 300 by 40 available px
        // gives min(40, 300 / 5.67 ≈ 52.9) = 40. It can enlarge stars as well as shrink them.
        if (size > 0) {
            // Spacing scales by the same factor, keeping its current ratio to the star size.
            starSpacing = starSpacing * size / starSize;
            starSize = size;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < NUM_STARS; i++) {
            float x = left + i * (starSize + starSpacing);
            buildStar(x, top, starSize);
            canvas.drawPath(starPath, emptyPaint);
            // Share of star i covered by the rating; e.g. rating 3.4 gives 1 for stars 0 to 2, 0.4
            // for star 3 and 0 for star 4.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                // The clip reveals only the left part of the filled star over the grey one.
                canvas.clipRect(x, top, x + starSize * fill, top + starSize);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float x, float y, float size) {
        starPath.reset();
        float cx = x + size / 2f;
        float cy = y + size / 2f;
        float outer = size / 2f;
        // Inner points sit at 0.4 of the outer radius.
        float inner = outer * 0.4f;
        // Ten points alternate outer and inner radius, 36° apart, starting straight up at -90°.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = (i % 2 == 0) ? outer : inner;
            float px = (float) (cx + r * Math.cos(angle));
            float py = (float) (cy + r * Math.sin(angle));
            if (i == 0) starPath.moveTo(px, py);
            else starPath.lineTo(px, py);
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touches go to the parent.
        if (indicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Whole stars: touching anywhere on a star selects it; left of the first gives 1.
                int stars = (int) Math.ceil(x / (starSize + starSpacing));
                // With 24px stars and 4px gaps each star spans 28px; x = 30 gives ceil(1.07) = 2
                // stars, and x in the gap after the first star still gives 1.
                setRatingInternal(Math.max(1, Math.min(NUM_STARS, stars)), true);
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
