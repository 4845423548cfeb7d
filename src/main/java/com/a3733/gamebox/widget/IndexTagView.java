/*
 * Text label drawn on a ribbon-shaped tag: a body with rounded left corners plus a folded tail on
 * the right, filled with color. initialize sets up the paint, default color and padding that keep
 * the text clear of the tail. onDraw paints the shape beneath the text unless setNormalStyle has
 * switched to plain text. setColor switches back to the ribbon.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import cn.melsavio.libraries.util.ScreenUtils;

public class IndexTagView extends AppCompatTextView {

    private int color;
    private Paint paint;
    private Path path;
    private RectF rect;
    private int cornerRadius;
    private int tailWidth;
    private int tailHeight;
    private boolean normalStyle;

    public IndexTagView(Context context) {
        super(context);
        initialize();
    }

    public IndexTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public IndexTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();
        rect = new RectF();
        color = getResources().getColor(2131034203);
        cornerRadius = ScreenUtils.dp(3);
        tailWidth = ScreenUtils.dp(20);
        tailHeight = ScreenUtils.dp(8);
        // The right padding of tailWidth + tailHeight (20dp + 8dp = 28dp) keeps text off the tail.
        // Top and bottom padding are three corner radii, 9dp each.
        setPadding(tailWidth / 2, cornerRadius * 3, tailWidth + tailHeight, cornerRadius * 3);
        setTextSize(14);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!normalStyle) {
            int w = canvas.getWidth();
            int h = canvas.getHeight();

            rect.left = 0;
            rect.top = 0;
            // The body stops tailWidth short of the right edge, leaving that strip for the tail.
            rect.right = w - tailWidth;
            rect.bottom = h;

            path.reset();
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the left corners are rounded.
            path.addRoundRect(rect, new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius}, Path.Direction.CCW);

            paint.setColor(color);
            canvas.drawPath(path, paint);


            path.reset();
            // Quadrilateral along the top of the tail strip, from w - tailWidth to w - tailHeight
            // and down to tailHeight.
            path.moveTo(w - tailWidth, 0);
            path.lineTo(w - tailHeight, 0);
            path.lineTo(w - cornerRadius, tailHeight);
            path.lineTo(w - tailWidth, tailHeight);
            path.close();
            canvas.drawPath(path, paint);

            // Paints the same quadrilateral again with black at alpha 0x66 (about 40%), darkening
            // it over the base color.
            paint.setColor(0x66000000);
            canvas.drawPath(path, paint);

            // Triangle from the top of the strip down to the bottom-left of the strip, filled with
            // the body color.
            path.reset();
            path.moveTo(w - tailWidth, 0);
            path.lineTo(w - tailHeight, 0);
            path.lineTo(w - tailWidth, h);
            path.close();
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }

        // Called after the shapes so the text is drawn on top of them.
        super.onDraw(canvas);
    }

    public void setColor(int color) {
        this.color = color;
        normalStyle = false;
        invalidate();
    }

    /**
     * Stops the ribbon from being drawn and enlarges the text from 14 to 16, keeping the padding
     * set in initialize.
     */
    public void setNormalStyle() {
        normalStyle = true;
        invalidate();
        setTextSize(16);
    }
}
